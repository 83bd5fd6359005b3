/*
 * Title and description text for a BrivaLin button view model.
 */
package velrodex

public data class BrivaLinButtonVM(
    public val title: String,
    public val desc: String
)
