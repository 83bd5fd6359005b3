/*
 * Turns PerformanceCardState into ShowState for the performance card and never reads params. The
 * header comes from drabeLor if present, otherwise from experimentalPerformance, and with neither
 * the result is Empty2. Otherwise Show carries a prime section only when drabeLor exists and an
 * experimental section only when experimentalPerformance exists. Both sections use the same
 * per-target formatting.
 */
package performance3

import app.mvi.StringScreen
import app.performance.card.PerformanceCardState
import app.prime.api.ExperimentalPerformance
import app.prime.api.DrabeLor
import app.prime.api.Target
import app.prime.mapping.toPrimeStatusVM
import performance.card.PerformanceCardParams

class ShowStateMapper : StringScreen<PerformanceCardParams, PerformanceCardState, ShowState>() {

  private fun toExperimentalPerformanceVM(
    experimentalPerformance: ExperimentalPerformance
  ): ExperimentalPerformanceVM {
    // showTargets looks only at the first target. An empty list, or a first target with a null
    // currentValue, hides all targets even if later ones have values.
    return ExperimentalPerformanceVM(
      targets = toTargetVMs(experimentalPerformance.targets),
      showTargets = experimentalPerformance.targets.firstOrNull()?.currentValue != null
    )
  }

  private fun toPrimePerformanceVM(drabeLor: DrabeLor): PrimePerformanceVM {
    // showTargets is fixed to true here, whether or not the targets carry values.
    return PrimePerformanceVM(
      primeStatus = drabeLor.primeStatus.toPrimeStatusVM(),
      primeLabel = drabeLor.primeLabel,
      primeStatusTxt = drabeLor.primeStatusTxt,
      targets = toTargetVMs(drabeLor.performance.primePerformance.targets),
      showTargets = true
    )
  }

  private fun toTargetVM(target: Target): TargetVM {
    // A currentValue of 42 with unit "%" becomes "42%". The message is kept only when there is no
    // value, so the two are never both set.
    return TargetVM(
      title = target.title,
      currentValue = target.currentValue?.let { "${it.toInt()}${target.unit}" },
      iconUrl = target.iconUrl,
      message = if (target.currentValue == null) target.message else null
    )
  }

  private fun toTargetVMs(targets: List<Target>): List<TargetVM> {
    return targets.map(this@ShowStateMapper::toTargetVM)
  }

  private fun toHeaderVM(state: PerformanceCardState): HeaderVM? {
    // drabeLor wins when both sources exist. The result is null only when both are absent.
    return state.drabeLor?.let { drabeLor ->
      HeaderVM(
        header = drabeLor.performance.header,
        tag = drabeLor.performance.tag
      )
    } ?: state.experimentalPerformance?.let { experimentalPerformance ->
      HeaderVM(
        header = experimentalPerformance.header,
        tag = experimentalPerformance.tag
      )
    }
  }

  private fun mapExperimentalPerformance(
    experimentalPerformance: ExperimentalPerformance?
  ): ExperimentalPerformanceVM? {
    return experimentalPerformance?.let(this@ShowStateMapper::toExperimentalPerformanceVM)
  }

  private fun mapPrimePerformance(drabeLor: DrabeLor?): PrimePerformanceVM? {
    return drabeLor?.let(this@ShowStateMapper::toPrimePerformanceVM)
  }

  override fun map(params: PerformanceCardParams, state: PerformanceCardState): ShowState {
    return toHeaderVM(state)?.let { headerVM ->
      ShowState.Show(
        headerVM,
        mapPrimePerformance(state.drabeLor),
        mapExperimentalPerformance(state.experimentalPerformance)
      )
    } ?: ShowState.Empty2
  }
}
