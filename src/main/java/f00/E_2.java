/*
 * Function0 that calls F_2.f on the stored F_2 each time it is invoked.
 */
package f00;

import kotlin.jvm.functions.Function0;

class E_2 implements Function0 {
   private final F_2 a;

   public E_2(F_2 owner) {
      this.a = owner;
   }

   @Override
   public Object invoke() {
      return F_2.f(this.a);
   }
}
