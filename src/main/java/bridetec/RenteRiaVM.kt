/*
 * Everything the RenteRia screen renders, as produced by RenteRiaMapper.map from params.
 */
package bridetec

import color.Color2

data class RenteRiaVM(
    val badgeContentVM: BadgeContentVM,
    val headerVM: TextVM,
    val headerImageVM: HeaderImageVM,
    val descriptionVM: TextVM,
    val footerVM: FooterVM,
    val bgColor: Color2
)
