/*
 * Adapts channelFlow.b into a suspend callable that takes the producer scope and forwards it
 * unchanged.
 */
package sh

import qh.m_2

class e_2(
    private val channelFlow: f_2<Any>
) {
    suspend operator fun invoke(producerScope: m_2<Any>) {
        channelFlow.b(producerScope)
    }
}
