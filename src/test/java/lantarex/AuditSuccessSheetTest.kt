package lantarex

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import app.di.factories3.AppModule
import app.flow.UndefinedFlowType
import app.root.rib.RootListener
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.root.RootBuilder
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import coroutine2.InteractorCoroutineExceptionHandler
import dependency.AuditSuccessListener
import dependency.FlowNameParams
import dependency.TwoWPribeTecSuccessDependency
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Issue 15, job 3 (the two-wheeler audit's result): the success sheet that the audit flow attaches
 * (LantaRexBuilder, over the app's root graph as in WalletViewOpensTest) shows its thank-you and closes
 * on its done button.
 */
@RunWith(RobolectricTestRunner::class)
class AuditSuccessSheetTest {

    private val errors = CopyOnWriteArrayList<Throwable>()

    @Test
    fun theSuccessSheetShowsItsThanksAndCloses() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val activityGraph = app.appComponent.mainActivityComponentFactory().create(AppModule(activity))
        val root = RootBuilder(activityGraph).build(FrameLayout(activity), app.appComponent, MutableSharedFlow(),
            MutableSharedFlow(), object : RootListener { override fun killApp() = Unit }, activity)
        val graphs = listOf<Any>(root.component, activityGraph, app.appComponent)
        val record = CoroutineExceptionHandler { _, e -> errors += e }
        val parent = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LantaRexBuilder.ParentComponent::class.java)) { _, m, _ ->
            if (m.name == "interactorCoroutineExceptionHandler") InteractorCoroutineExceptionHandler(record, record, record)
            else graphs.firstNotNullOfOrNull { graph ->
                graph.javaClass.methods.find { it.name == m.name && it.parameterCount == 0 && m.returnType.isAssignableFrom(it.returnType) }
                    ?.apply { isAccessible = true }?.let { method ->
                        try { method.invoke(graph) } catch (e: InvocationTargetException) { throw e.targetException }
                    }
            } ?: error("the sheet asks its parent for ${m.name}")
        } as LantaRexBuilder.ParentComponent
        var closed = 0

        val host = FrameLayout(activity)
        val router = LantaRexBuilder(parent).build(host, TwoWPribeTecSuccessDependency(FlowNameParams(UndefinedFlowType.UNDEFINED_FLOW),
            object : AuditSuccessListener { override fun onDismiss() { closed++ } }))
        host.addView(router.view)
        router.dispatchAttach(null)
        val title = router.view.findViewById<TextView>(R.id.bold_text_view_pribe_tec_success)!!
        settle { title.text.isNotEmpty() }
        assertEquals(true, title.text.isNotEmpty())

        settle { router.view.findViewById<TextView>(R.id.first_text_view_pribe_tec_success)!!.hasOnClickListeners() } // the sheet listens once attached
        router.view.findViewById<TextView>(R.id.first_text_view_pribe_tec_success)!!.performClick()
        settle { closed > 0 }
        assertEquals(1, closed)
        assertEquals(emptyList<Throwable>(), errors)
    }

    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
