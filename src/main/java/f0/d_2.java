package f0;

public final class d_2 {
   // Default spacing: zero.
   public static float a(b_2.m_2 arrangement) {
      // The arrangement argument is ignored, so every input yields the same value.
      return I1.i_2.constructor_impl(0);
   }
}
