/*
 * Builds a channel from channelFlow's capacity and its f field, wraps it in a producer bound to
 * the scope and channelFlow.d, registers e_2 with it, then passes flow and the producer to
 * rh.f_2.a.
 */
package sh

import app.eventloop.a0_2
import app.eventloop.x_2
import qh.l_2

class d_2(
    private val flow: rh.e_2<Any>,
    private val channelFlow: f_2<Any>
) {
    suspend operator fun invoke(scope: a0_2) {
        // a capacity of -3 is created as -2
        val capacity = channelFlow.e.let { if (it == -3) -2 else it }
        val channel = x.d_2.b(capacity, channelFlow.f, 4)
        val producer = l_2<Any>(x_2.c(scope, channelFlow.d), channel)
        producer.Z(3, producer, e_2(channelFlow)::invoke)
        rh.f_2.a(flow, producer, true)
    }
}
