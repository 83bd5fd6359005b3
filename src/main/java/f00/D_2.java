/*
 * Function1 that forwards each argument, cast to B00.c_2, to F_2.g along with the stored F_2.
 */
package f00;

import kotlin.jvm.functions.Function1;

class D_2 implements Function1 {
   private final F_2 a;

   public D_2(F_2 owner) {
      this.a = owner;
   }

   @Override
   public Object invoke(Object argument) {
      return F_2.g(this.a, (B00.c_2) argument);
   }
}
