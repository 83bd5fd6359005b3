/*
 * View model holding the toolbar header text and an optional BrivaLin button, which is null when
 * the state disables it.
 */
package velrodex

public data class CydeNixViewVM(
    public val toolbarHeader: String,
    public val brivaLinButtonVM: BrivaLinButtonVM?
)
