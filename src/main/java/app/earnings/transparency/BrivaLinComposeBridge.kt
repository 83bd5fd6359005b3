/*
 * Splits the single screen-event stream from the renderer base into the per-action streams that
 * the view interface exposes. Each public method chains two hand-written Flow wrappers. The first
 * is a filter stage that passes on only one event type as Flow<Any>. The second is a map stage
 * that casts each value to that type and emits Unit, or the month string for dropdown clicks. Both
 * stages are cold, so every collection of a returned stream starts its own collection of events.
 */
package app.earnings.transparency

import app.base.ComposeUiEventsRenderer
import app.earnings.BrivaLinState
import app.earnings.BrivaLinView
import app.earnings.transparency.BrivaLinEvent.BackClicked
import app.earnings.transparency.BrivaLinEvent.MonthDropDownItemClicked
import app.earnings.transparency.BrivaLinEvent.ReloadRequested
import app.earnings.transparency.BrivaLinEvent.RetryClicked
import app.earnings.transparency.BrivaLinEvent.ScreenDismissed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Each view stream keeps only one event type from [events] and maps it to the value the view exposes.
class BrivaLinComposeBridge : ComposeUiEventsRenderer<BrivaLinState, BrivaLinEvent>(),
  BrivaLinView {

  /**
   * Emits Unit once for each RetryClicked event.
   */
  override fun onRetryClick(): Flow<Unit> =
    events
      .retryEvent
      .retryClick

  /**
   * Emits Unit once for each ScreenDismissed event, because the tripsEvent stage keeps only that
   * type.
   */
  override fun onTripsClick(): Flow<Unit> =
    events
      .tripsEvent
      .tripsClick

  /**
   * Emits Unit once for each BackClicked event.
   */
  override fun onIncentivesClick(): Flow<Unit> =
    events
      .incentivesEvent
      .incentivesClick

  /**
   * Emits the month value carried by each MonthDropDownItemClicked event, unchanged.
   */
  override fun monthDropDownItemClicked(): Flow<String> =
    events
      .monthSelected
      .monthName

  /**
   * Emits Unit once for each ReloadRequested event, because the backEvent stage keeps only that
   * type.
   */
  override fun onBackClick(): Flow<Unit> =
    events
      .backEvent
      .backClick

  /**
   * Only wraps the receiver; nothing is collected until a downstream collector subscribes.
   */
  private val Flow<BrivaLinEvent>.retryEvent
    get() = RetryEventFlow(this)

  /**
   * The receiver is typed Flow<Any> to accept the filter stage's output, and the map stage casts
   * every value it gets.
   */
  private val Flow<Any>.retryClick
    get() = RetryClickFlow(this)

  private val Flow<BrivaLinEvent>.tripsEvent
    get() = TripsEventFlow(this)

  private val Flow<Any>.tripsClick
    get() = TripsClickFlow(this)

  private val Flow<BrivaLinEvent>.incentivesEvent
    get() = IncentivesEventFlow(this)

  private val Flow<Any>.incentivesClick
    get() = IncentivesClickFlow(this)

  private val Flow<BrivaLinEvent>.monthSelected
    get() = MonthSelectedFlow(this)

  internal class MonthSelectedFlow(private val flow: Flow<BrivaLinEvent>) : Flow<Any> {
    // Each collect call subscribes to the upstream flow again and wraps the downstream collector.
    override suspend fun collect(collector: FlowCollector<Any>) =
      flow.collect(
        MonthSelectedCollector(collector)
      )

    internal class MonthSelectedCollector(private val collector: FlowCollector<Any>) : FlowCollector<Any> {
      override suspend fun emit(value: Any) {
        // A value that fails the check is dropped without emitting, so the upstream collection
        // simply continues to the next event.
        if(value is MonthDropDownItemClicked)
          collector.emit(value)
      }
    }
  }

  private val Flow<Any>.monthName
    get() = MonthNameFlow(this)

  internal class MonthNameFlow(private val flow: Flow<Any>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) =
      flow.collect(
        MonthNameCollector(collector)
      )

    internal class MonthNameCollector(private val collector: FlowCollector<String>) : FlowCollector<Any> {
      // The cast relies on MonthSelectedFlow running first; any other value would throw
      // ClassCastException and end the collection.
      override suspend fun emit(value: Any) =
        collector.emit((value as MonthDropDownItemClicked).month)
    }
  }

  internal class RetryEventFlow(private val flow: Flow<BrivaLinEvent>) : Flow<Any> {
      override suspend fun collect(collector: FlowCollector<Any>) =
        flow.collect(RetryEventCollector(collector))

        internal class RetryEventCollector(private val collector: FlowCollector<Any>) : FlowCollector<Any> {
          override suspend fun emit(value: Any) {
            // Only RetryClicked passes, so the cast in RetryClickCollector always matches when the
            // two stages are chained as in onRetryClick.
            if (value is RetryClicked)
              collector.emit(value)
          }
    }
  }

  private val Flow<BrivaLinEvent>.backEvent
    get() = BackEventFlow(this)

  private val Flow<Any>.backClick
    get() = BackClickFlow(this)

  internal class BackEventFlow(private val flow: Flow<BrivaLinEvent>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) =
      flow.collect(BackEventCollector(collector))

    internal class BackEventCollector(private val collector: FlowCollector<Any>) : FlowCollector<Any> {
      override suspend fun emit(value: Any) {
        // Only ReloadRequested passes here; backClick then casts to that same type.
        if(value is ReloadRequested)
          collector.emit(value)
      }
    }
  }

  internal class RetryClickFlow(private val flow: Flow<Any>) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) =
      flow.collect(
        RetryClickCollector(collector)
      )

    internal class RetryClickCollector(private val collector: FlowCollector<Unit>) : FlowCollector<Any> {
      // The let { Unit } step discards the event after the cast, leaving only the signal that a
      // click happened.
      override suspend fun emit(value: Any) =
        collector.emit((value as RetryClicked).let { Unit })
    }
  }

  internal class TripsEventFlow(private val flow: Flow<BrivaLinEvent>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) =
      flow.collect(TripsEventCollector(collector))

    internal class TripsEventCollector(private val collector: FlowCollector<Any>) : FlowCollector<Any> {
      override suspend fun emit(value: Any) {
        // Only ScreenDismissed passes; TripsClickCollector casts to that same type.
        if (value is ScreenDismissed)
          collector.emit(value)
      }
    }
  }

  internal class TripsClickFlow(private val flow: Flow<Any>) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) =
      flow.collect(
        TripsClickCollector(collector)
      )

    internal class TripsClickCollector(private val collector: FlowCollector<Unit>) : FlowCollector<Any> {
      // The cast throws ClassCastException unless the value is a ScreenDismissed, so this stage
      // must sit after TripsEventFlow.
      override suspend fun emit(value: Any) =
        collector.emit((value as ScreenDismissed).let { Unit })
    }
  }

  internal class IncentivesEventFlow(private val flow: Flow<BrivaLinEvent>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) =
      flow.collect(IncentivesEventCollector(collector))

    internal class IncentivesEventCollector(private val collector: FlowCollector<Any>) : FlowCollector<Any> {
      override suspend fun emit(value: Any) {
        // Only BackClicked passes; IncentivesClickCollector casts to that same type.
        if (value is BackClicked)
          collector.emit(value)
      }
    }
  }

  internal class IncentivesClickFlow(private val flow: Flow<Any>) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) =
      flow.collect(
        IncentivesClickCollector(collector)
      )

    private class IncentivesClickCollector(private val collector: FlowCollector<Unit>) : FlowCollector<Any> {
      // The cast throws ClassCastException unless the value is a BackClicked, so this stage must
      // follow IncentivesEventFlow.
      override suspend fun emit(value: Any) =
        collector.emit((value as BackClicked).let { Unit })
    }
  }

  internal class BackClickFlow(private val flow: Flow<Any>) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) =
      flow.collect(BackClickCollector(collector))

    internal class BackClickCollector(private val collector: FlowCollector<Unit>) : FlowCollector<Any> {
      // The cast throws ClassCastException unless the value is a ReloadRequested, so this stage
      // must follow BackEventFlow.
      override suspend fun emit(value: Any) =
        collector.emit((value as ReloadRequested).let { Unit })
    }
  }
}
