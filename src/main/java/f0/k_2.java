package f0;

import androidx.compose.ui.Modifier;

public final class k_2 {
   /**
    * Only bit 2 of mask is read, for fill. weight is always used as passed. With mask 3 and
    * fill=false, fill becomes true; with mask 1 it stays false.
    */
   public static Modifier a(l_2 scope, Modifier modifier, float weight, boolean fill, int mask, Object superCall) {
      // A non-null superCall throws before mask is read, so defaults never apply to it.
      if (superCall != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: weight");
      } else {
         // Bit 2 set means fill was omitted by the caller; it then defaults to true.
         if ((mask & 2) != 0) {
            fill = true;
         }

         return scope.weight(modifier, weight, fill);
      }
   }
}
