package app.data.order

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.dispatchers.defaultDispatcher
import app.dispatchers.ioDispatcher
import app.extensions.parseToOrderDetailsAM
import app.extensions.stringify
import encounter.json
import com.zenrevan.android.driverapp.data.exception.FailedOperationException
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.data.apimodel.AcceptOrderDetails
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.OrderDetailsAM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.toDM
import kotlinx.coroutines.withContext
import orderdetails2.OrderDetails

class OrderSharedPrefs(
  private val application: MainApplication
) {

  /**
   * Created on first use, in a private preferences file named by the app's package name plus
   * ".orders", which both records below share.
   */
  private val preferences: SharedPreferences by lazy {
    application.getSharedPreferences(application.packageName + POSTFIX_KEY, Context.MODE_PRIVATE)
  }

  /**
   * Returns null when no order details were ever saved or they were deleted; only a stored string
   * that fails to parse is wrapped in FailedOperationException.
   */
  @Throws(FailedOperationException::class)
  suspend fun getOrderDetails(): OrderDetails? = withContext(ioDispatcher) {
    val orderDetailsString = preferences.getString(ORDER_DETAILS_KEY, null)
    orderDetailsString?.let {
      try {
        // Goes in two steps, from the stored text to OrderDetailsAM and then to the OrderDetails
        // domain model through toDM.
        orderDetailsString.parseToOrderDetailsAM().toDM()
      } catch (e: Exception) {
        throw FailedOperationException("Could not fetch order details", e)
      }
    }
  }

  /**
   * Stores the OrderDetailsAM form as text via stringify, and getOrderDetails reads that text back
   * through parseToOrderDetailsAM.
   */
  @Throws(FailedOperationException::class)
  suspend fun saveOrderDetails(orderDetails: OrderDetailsAM) = withContext(ioDispatcher) {
    try {
      val orderDetailsString = orderDetails.stringify()
      // The write is applied asynchronously, so later reads in this process see the new value at
      // once, but it may not be on disk yet when this function returns.
      preferences.edit {
        putString(ORDER_DETAILS_KEY, orderDetailsString)
        apply()
      }
    } catch (e: Exception) {
      throw FailedOperationException("could not save order_details", e)
    }
  }

  /**
   * Removing a key that is not stored leaves the file unchanged, and this function wraps no
   * errors.
   */
  suspend fun deleteOrderDetails() = withContext(ioDispatcher) {
    preferences.edit {
      remove(ORDER_DETAILS_KEY)
      apply()
    }
  }

  @Throws(FailedOperationException::class)
  suspend fun getAcceptOrderDetails(): AcceptOrderDetails? {
    // Only the preferences read runs on the IO dispatcher, and decoding then moves to the default
    // dispatcher.
    val serialized = withContext(ioDispatcher) {
      preferences.getString(ACCEPT_ORDER_DETAILS_KEY, null)
    }

    return withContext(defaultDispatcher) {
      serialized?.let {
        try {
          json.decodeFromString(AcceptOrderDetails.serializer(), serialized)
        } catch (e: Exception) {
          throw FailedOperationException("Could not fetch accept_order_details", e)
        }
      }
    }
  }

  /**
   * Encoding runs on the IO dispatcher here, unlike decoding in getAcceptOrderDetails.
   */
  @Throws(FailedOperationException::class)
  suspend fun saveAcceptOrderDetails(acceptOrderDetails: AcceptOrderDetails) = withContext(ioDispatcher) {
    try {
      val serialized = json.encodeToString(AcceptOrderDetails.serializer(), acceptOrderDetails)
      preferences.edit {
        putString(ACCEPT_ORDER_DETAILS_KEY, serialized)
        apply()
      }
    } catch (e: Exception) {
      throw FailedOperationException("could not save accept_order_details", e)
    }
  }

  suspend fun deleteAcceptOrderDetails() = withContext(ioDispatcher) {
    preferences.edit {
      remove(ACCEPT_ORDER_DETAILS_KEY)
      apply()
    }
  }

  companion object {
    private const val POSTFIX_KEY = ".orders"
    /**
     * Each key holds one record, so every save replaces the earlier record of that kind.
     */
    private const val ORDER_DETAILS_KEY = "order_details"
    private const val ACCEPT_ORDER_DETAILS_KEY = "accept_order_details"
  }
}
