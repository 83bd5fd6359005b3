/*
 * Exposes three non-null collections of F_2: direct expected-by dependencies, all dependencies,
 * and modules whose internals are visible.
 */
package f00;

import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public interface B_2 {
   @NotNull
   List<F_2> getDirectExpectedByDependencies();

   @NotNull
   List<F_2> getAllDependencies();

   @NotNull
   Set<F_2> getModulesWhoseInternalsAreVisible();
}
