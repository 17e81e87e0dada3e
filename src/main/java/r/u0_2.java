/*
 * Function that ignores its input and returns l0_2.c built from the stored object's a.
 */
package r;

public final class u0_2 implements c0.a_2 {
   public final l0_2.f_2 a;

   public u0_2(final l0_2.f_2 a) {
      this.a = a;
   }

   @Override
   public final h9.a_2 apply(Object input) {
      return l0_2.c(l0_2.f_2.e, this.a.a, x0_2.h);
   }
}
