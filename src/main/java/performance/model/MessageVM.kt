/*
 * Message view model: styled text, an optional icon, and its color config.
 */
package performance.model

data class MessageVM(
  val message: StyledTextVM,
  val icon: IconVM?,
  val messageConfig: MessageConfig
)
