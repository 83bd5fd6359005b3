/*
 * Maps a RootTarget to the workflow that opens its screen. provideWorkFlow picks a branch by
 * target type, and each branch builds its workflow from a new LoggedInStepsProvider plus any
 * fields the target carries, such as an order id, HTML content, payment credentials or query
 * params. Nothing is cached, so every call builds new objects. The server configuration target
 * alone uses LoggedOutSteps instead.
 */
package workflow

import `in`.porter.driverapp.shared.root.LoggedInTarget.DocumentList
import `in`.porter.driverapp.shared.root.LoggedInTarget.EarningsTransparency
import `in`.porter.driverapp.shared.root.LoggedInTarget.HtmlTarget
import `in`.porter.driverapp.shared.root.LoggedInTarget.RaldeVo
import `in`.porter.driverapp.shared.root.LoggedInTarget.PaymentPlatform
import `in`.porter.driverapp.shared.root.LoggedInTarget.Payments
import `in`.porter.driverapp.shared.root.LoggedInTarget.Profile
import `in`.porter.driverapp.shared.root.LoggedInTarget.ReferAndEarn
import `in`.porter.driverapp.shared.root.LoggedInTarget.GarvoTra
import `in`.porter.driverapp.shared.root.LoggedInTarget.TrainingList
import `in`.porter.driverapp.shared.root.LoggedInTarget.Wallet
import `in`.porter.driverapp.shared.root.LoggedInTarget.CydeNix
import `in`.porter.driverapp.shared.root.LoggedOutTarget.ServerConfig
import `in`.porter.driverapp.shared.root.RootTarget
import `in`.porter.driverapp.shared.root.loggedin.cydenix.EarningsTarget
import app.deeplinks.LoggedInStepsProvider
import elrovik.GarvoTixWorkflow
import app.earnings2.CydeNixSteps
import workflows.LoggedInWorkflowSteps
import workflows.LaunchWalletWorkflowSteps
import app.documents.LoggedInWorkflowSteps as DocumentListSteps
import app.config.di.HtmlContentSteps
import app.alrarex.GarvoLorWorkflow
import app.di.factories.ProfileContainerSteps
import app.serverconfig.di.ServerConfigurationWorkflow
import app.payment.container2.PaymentPlatformStepsWorkflow
import app.payment2.PaymentClientAuthParams
import loggedin.payments.PaymentsWorkflow
import raldevo.RaldeVoStepProvider
import app.garvotra.GarvoTraSteps
import app.onboarding.di.TrainingListSteps
import app.referearn.ReferAndEarnStepBuilder
import app.loggedout.LoggedOutSteps
import wallet.target.WalletTarget

class WorkflowProvider {

    /**
     * CydeNixSteps gets fresh dependencies here, and the order id is passed alongside it to
     * the detail workflow.
     */
    private fun createGarvoTixWorkflow(orderId: String): GarvoTixWorkflow {
        return GarvoTixWorkflow(CydeNixSteps(createDependencies()), orderId)
    }

    private fun createRepositoryWorkflow(): LoggedInWorkflowSteps {
        return LoggedInWorkflowSteps(createDependencies())
    }

    /**
     * Returns a new provider on each call, so no two workflows share one instance. The two layers
     * of the wallet add-money flow don't share one either.
     */
    private fun createDependencies(): LoggedInStepsProvider {
        return LoggedInStepsProvider()
    }

    private fun createWalletDetailsWorkflow(): LaunchWalletWorkflowSteps {
        // Nests the Home wallet steps inside the launch steps, so AddMoney is built on the same
        // steps that the Home target gets on its own.
        return LaunchWalletWorkflowSteps(createRepositoryWorkflow())
    }

    private fun createStatusWorkflow(): DocumentListSteps {
        return DocumentListSteps(createDependencies())
    }

    private fun createEarningsWorkflow(): BaseActionableStep {
        return GarvoLorWorkflow(createDependencies())
    }

    /**
     * Passes only the target's htmlContent on to the steps.
     */
    private fun createHtmlWorkflow(htmlTarget: HtmlTarget): HtmlContentSteps {
        return HtmlContentSteps(createDependencies(), htmlTarget.htmlContent)
    }

    private fun createCydeNixWorkflow(target: CydeNix): BaseActionableStep {
        // The when is exhaustive over EarningsTarget. GarvoTix needs an order id and wraps
        // CydeNixSteps in the detail workflow, while WeeklyHome uses CydeNixSteps directly.
        return when (val cydeNixTarget = target.earningsTarget) {
            is EarningsTarget.GarvoTix -> {
                createGarvoTixWorkflow(cydeNixTarget.orderId)
            }
            EarningsTarget.WeeklyHome -> {
                CydeNixSteps(createDependencies())
            }
        }
    }

    private fun createTrainingListWorkflow(target: TrainingList): BaseActionableStep {
        // TrainingList, like GarvoTra, hands the whole target to its steps rather than selected
        // fields.
        return TrainingListSteps(createDependencies(), target)
    }

    private fun createPaymentPlatformWorkflow(target: PaymentPlatform): PaymentPlatformStepsWorkflow {
        // Only clientId and clientAccessKey go into the auth params. paymentRef is passed to the
        // workflow as its own argument.
        val clientAuthParams = PaymentClientAuthParams(target.clientId, target.clientAccessKey)
        return PaymentPlatformStepsWorkflow(
            createDependencies(),
            clientAuthParams,
            target.paymentRef
        )
    }

    private fun createRechargeWorkflow(): PaymentsWorkflow {
        return PaymentsWorkflow(createDependencies())
    }

    private fun createProfileWorkflow(): BaseActionableStep {
        return ProfileContainerSteps(createDependencies())
    }

    private fun createSupportWorkflow(): BaseActionableStep {
        return ReferAndEarnStepBuilder(createDependencies())
    }

    private fun createGarvoTraWorkflow(target: GarvoTra): GarvoTraSteps {
        return GarvoTraSteps(createDependencies(), target)
    }

    private fun createWalletWorkflow(target: Wallet): BaseActionableStep {
        // Chooses on walletTarget: AddMoney returns the nested launch steps, and Home returns the
        // plain LoggedInWorkflowSteps.
        return when (target.walletTarget) {
            WalletTarget.AddMoney -> {
                createWalletDetailsWorkflow()
            }

            WalletTarget.Home -> {
                createRepositoryWorkflow()
            }
        }
    }

    private fun createServerConfigWorkflow(target: ServerConfig): BaseActionableStep {
        // This is a logged-out target, so it gets LoggedOutSteps rather than the logged-in
        // provider, together with the target's query params.
        return ServerConfigurationWorkflow(LoggedOutSteps(), target.queryParams)
    }

    fun provideWorkFlow(target: RootTarget): BaseActionableStep {
        // The when has no else branch, so it compiles only while these cases cover every
        // RootTarget, and a new target type needs a branch here. Payments, RaldeVo, Profile,
        // EarningsTransparency, DocumentList and ReferAndEarn ignore the target's fields.
        return when (target) {
            is ServerConfig -> createServerConfigWorkflow(target)
            is CydeNix -> createCydeNixWorkflow(target)
            is GarvoTra -> createGarvoTraWorkflow(target)
            is Payments -> createRechargeWorkflow()
            is RaldeVo -> RaldeVoStepProvider(createDependencies())
            is Wallet -> createWalletWorkflow(target)
            is PaymentPlatform -> createPaymentPlatformWorkflow(target)
            is Profile -> createProfileWorkflow()
            is EarningsTransparency -> createEarningsWorkflow()
            is DocumentList -> createStatusWorkflow()
            is ReferAndEarn -> createSupportWorkflow()
            is TrainingList -> createTrainingListWorkflow(target)
            is HtmlTarget -> createHtmlWorkflow(target)
        }
    }
}
