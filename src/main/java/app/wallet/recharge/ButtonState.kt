/*
 * Button states; RechargeMapper here sets only Normal or Disabled.
 */
package app.wallet.recharge

enum class ButtonState { Normal, Disabled, Loading, Red }
