/*
 * One metric row: styled title and value, optional icon, background.
 */
package performance.model

data class MetricVM(
  val title: StyledTextVM,
  val currentValue: StyledTextVM,
  val icon: IconVM?,
  val background: BackgroundVM
)
