/*
 * Holds integer identifiers for two version strings in a nested class named string; neither class
 * can be instantiated.
 */
package in.dortarix.hypersimpl;

public final class HyperSimplResources {

    private HyperSimplResources() {
        // Prevent instantiation
    }

    public static final class string {
        
        public static final int hyper_simpl_build_version = 2131952015;
        public static final int hyper_simpl_version = 2131952016;
        

        private string() {
        }
    }
}
