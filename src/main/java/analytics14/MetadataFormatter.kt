/*
 * Contract for turning string metadata into a single string, called like a function.
 */
package analytics14

public interface MetadataFormatter {
    public operator fun invoke(metadata: Map<String, String>): String
}
