package app.orderflow.waypointmap

import app.symeza.CyleLiaBannerVM
import app.video.ui.InfoContent
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.DeliveryInstructions
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia.view.EvbeNiaStrings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2
import `in`.porter.driverapp.shared.root.loggedin.orderflow.taxincludedbanner.TaxTrainingInfo
import evbenia.EvbeNiaState
import app.orderflow.waypoint.EvbeNiaParams

class EvbeNiaVMMapper(
    private val strings: EvbeNiaStrings,
    private val evbeNiaAddressVmMapper: WaypointVmMapper,
    private val evbeNiaVMMapperHelper: WaypointButtonMapper,
    private val taxTrainingInfo: TaxTrainingInfo
) : WaitingTimeMapper(strings) {

    /**
     * Builds the waypoint screen model. Without VicinityInfoV2 the plain V1 layout is always used.
     * With it, arrived states get a map view with a paused timer, going-to states a running timer,
     * and any other order state throws IllegalStateException.
     */
    override fun map(params: EvbeNiaParams, state: EvbeNiaState): EvbeNiaVM {
        return if (params.vicinityInfo is VicinityInfoV2) {
            when (val orderState = params.orderState) {
                is OrderFlowState.OrderState.WaypointProgress.ArrivedAtPickupWaypoint -> {
                    buildArrivedAtPointVM(
                        params = params,
                        state = state,
                        details = (params.vicinityInfo as VicinityInfoV2).waitingTimeAppConfigs.arrivedAtPickup
                    )
                }

                is OrderFlowState.OrderState.WaypointProgress.ArrivedAtDropWaypoint -> {
                    buildArrivedAtPointVM(
                        params = params,
                        state = state,
                        details = (params.vicinityInfo as VicinityInfoV2).waitingTimeAppConfigs.arrivedAtDrop
                    )
                }

                is OrderFlowState.OrderState.WaypointProgress.ArrivedAtMidWaypointState -> {
                    buildArrivedAtPointVM(
                        params = params,
                        state = state,
                        details = (params.vicinityInfo as VicinityInfoV2).waitingTimeAppConfigs.arrivedAtMidWaypoint
                    )
                }

                is OrderFlowState.OrderState.WaypointProgress.GoingToWaypoint -> {
                    // A MIDDLE waypoint with no mid-waypoint vicinity radius configured has no
                    // running-timer screen and falls back to the V1 layout.
                    val isMiddleWaypointWithoutRadius = orderState.waypoint.type == EvbeNia.WaypointType.MIDDLE &&
                            (params.vicinityInfo as VicinityInfoV2).vicinityMidWaypointRadius == null
                    if (isMiddleWaypointWithoutRadius) {
                        buildWaypointVM(
                            params = params,
                            state = state
                        )
                    } else {
                        buildRunningWaitingVM(
                            params = params,
                            state = state
                        )
                    }
                }

                else -> error("Illegal state")
            }
        } else {
            buildWaypointVM(
                params = params,
                state = state
            )
        }
    }

    /**
     * Delivery note visibility follows params.isDeliveryNoteEnabled here, unlike the fallback
     * inside buildRunningWaitingVM.
     */
    private fun buildWaypointVM(params: EvbeNiaParams, state: EvbeNiaState): EvbeNiaVM.EvbeNiaVMV1 {
        return EvbeNiaVM.EvbeNiaVMV1(
            marker = buildMapPoint(params.orderState.waypoint),
            orderInstructions = buildOrderInfo(order = params.order),
            deliveryNoteInstructions = buildDeliveryNote(
                order = params.order,
                orderState = params.orderState,
                isDeliveryNoteFeatureEnabled = params.isDeliveryNoteEnabled
            ),
            elviRexTitle = buildElviRexTitle(isElviRexOrder = state.isElviRexOrder),
            address = evbeNiaAddressVmMapper.map(
                order = params.order,
                waypoint = params.orderState.waypoint
            ).copy(showNavigationBtnAsstAmin = state.showNavigationBtnAsstAmin),
            actionBtn = buildPrimaryAction(params = params, state = state),
            nordaNex = buildSymezaBanner(showCyleLiaBanner = state.showCyleLiaBanner),
            taxIncludedBanner = buildTaxTrainingBanner(params = params, bannerState = state.taxTrainingBannerState)
        )
    }

    /**
     * The header is always empty on this screen. The action button comes from the arrival config
     * instead of the button helper.
     */
    private fun buildArrivedAtPointVM(
        params: EvbeNiaParams,
        state: EvbeNiaState,
        details: VicinityInfoV2.WaitingTimeAction
    ): EvbeNiaVM.WaypointVM.WaypointWithMapView {
        return EvbeNiaVM.WaypointVM.WaypointWithMapView(
            header = EvbeNiaVM.HeaderVM.EmptyHeader,
            orderInstructions = buildOrderInfo(order = params.order),
            deliveryNoteInstructions = buildDeliveryNote(
                order = params.order,
                orderState = params.orderState,
                isDeliveryNoteFeatureEnabled = params.isDeliveryNoteEnabled
            ),
            elviRexTitle = buildElviRexTitle(isElviRexOrder = state.isElviRexOrder),
            address = evbeNiaAddressVmMapper.map(
                order = params.order,
                waypoint = params.orderState.waypoint
            ).copy(showNavigationBtnAsstAmin = state.showNavigationBtnAsstAmin),
            actionBtn = buildWaypointScreenPrimaryAction(details = details, state = state),
            nordaNex = buildSymezaBanner(showCyleLiaBanner = state.showCyleLiaBanner),
            taxIncludedBanner = buildTaxTrainingBanner(params = params, bannerState = state.taxTrainingBannerState),
            marker = buildMapPoint(waypoint = params.orderState.waypoint),
            pausedWaitingTimer = getPausedWaitingTimer(
                vicinityInfoV2 = params.vicinityInfo as VicinityInfoV2,
                orderState = params.orderState,
                state = state
            ),
        )
    }

    /**
     * Picks header, visual widget and button from the startTrip, endTrip or midWaypoint config by
     * waypoint type. map calls this only with VicinityInfoV2, so the else branch runs only for
     * waypoint types other than START, END and MIDDLE.
     */
    private fun buildRunningWaitingVM(params: EvbeNiaParams, state: EvbeNiaState): EvbeNiaVM {
        val (header, visualWidget, primaryBtn) = when {
            // Each branch also checks VicinityInfoV2 so the casts inside it and the one for
            // runningCounter below hold on every path that reaches them.
            params.orderState.waypoint.type == EvbeNia.WaypointType.START &&
                    params.vicinityInfo is VicinityInfoV2 -> {
                val startTripInfo = (params.vicinityInfo as VicinityInfoV2).waitingTimeAppConfigs.startTrip
                val headerVm = EvbeNiaVM.HeaderVM.Header(
                    header = startTripInfo.waitingTimeHeader,
                    subHeader = startTripInfo.waitingTimeSubHeader
                )
                val visualWidgetVm = EvbeNiaVM.WaypointVM.VisualWidget(
                    visualWidgetData = startTripInfo.visualWidgetData,
                    visualWidgetType = startTripInfo.visualWidgetType.toVM(),
                    audioDescription = startTripInfo.waitingTimeDesc,
                    audioUrl = startTripInfo.waitingTimeDescAudio,
                    isAudioPlaying = state.isAudioPlaying
                )
                val primaryActionVm = buildWaypointScreenPrimaryAction(details = startTripInfo, state = state)
                Triple(headerVm, visualWidgetVm, primaryActionVm)
            }

            params.orderState.waypoint.type == EvbeNia.WaypointType.END &&
                    params.vicinityInfo is VicinityInfoV2 -> {
                val endTripInfo = (params.vicinityInfo as VicinityInfoV2).waitingTimeAppConfigs.endTrip
                val headerVm = EvbeNiaVM.HeaderVM.Header(
                    header = endTripInfo.waitingTimeHeader,
                    subHeader = endTripInfo.waitingTimeSubHeader
                )
                val visualWidgetVm = EvbeNiaVM.WaypointVM.VisualWidget(
                    visualWidgetData = endTripInfo.visualWidgetData,
                    visualWidgetType = endTripInfo.visualWidgetType.toVM(),
                    audioDescription = endTripInfo.waitingTimeDesc,
                    audioUrl = endTripInfo.waitingTimeDescAudio,
                    isAudioPlaying = state.isAudioPlaying
                )
                val primaryActionVm = buildWaypointScreenPrimaryAction(details = endTripInfo, state = state)
                Triple(headerVm, visualWidgetVm, primaryActionVm)
            }

            params.orderState.waypoint.type == EvbeNia.WaypointType.MIDDLE &&
                    params.vicinityInfo is VicinityInfoV2 -> {
                val midWaypointInfo = (params.vicinityInfo as VicinityInfoV2).waitingTimeAppConfigs.midWaypoint
                val headerVm = EvbeNiaVM.HeaderVM.Header(
                    header = midWaypointInfo.waitingTimeHeader,
                    subHeader = midWaypointInfo.waitingTimeSubHeader
                )
                val visualWidgetVm = EvbeNiaVM.WaypointVM.VisualWidget(
                    visualWidgetData = midWaypointInfo.visualWidgetData,
                    visualWidgetType = midWaypointInfo.visualWidgetType.toVM(),
                    audioDescription = midWaypointInfo.waitingTimeDesc,
                    audioUrl = midWaypointInfo.waitingTimeDescAudio,
                    isAudioPlaying = state.isAudioPlaying
                )
                val primaryActionVm = buildWaypointScreenPrimaryAction(details = midWaypointInfo, state = state)
                Triple(headerVm, visualWidgetVm, primaryActionVm)
            }

            else -> {
                // Early return of the V1 layout. Here the delivery note is always hidden whatever
                // params.isDeliveryNoteEnabled says, and no running timer is shown.
                return EvbeNiaVM.EvbeNiaVMV1(
                    marker = buildMapPoint(params.orderState.waypoint),
                    orderInstructions = buildOrderInfo(order = params.order),
                    deliveryNoteInstructions = buildDeliveryNote(
                        order = params.order,
                        orderState = params.orderState,
                        isDeliveryNoteFeatureEnabled = false
                    ),
                    elviRexTitle = buildElviRexTitle(isElviRexOrder = state.isElviRexOrder),
                    address = evbeNiaAddressVmMapper.map(
                        order = params.order,
                        waypoint = params.orderState.waypoint
                    ).copy(showNavigationBtnAsstAmin = state.showNavigationBtnAsstAmin),
                    actionBtn = buildPrimaryAction(
                        params = params,
                        state = state
                    ),
                    taxIncludedBanner = buildTaxTrainingBanner(
                        params = params,
                        bannerState = state.taxTrainingBannerState
                    ),
                    nordaNex = buildSymezaBanner(showCyleLiaBanner = state.showCyleLiaBanner)
                )
            }
        }
        return EvbeNiaVM.WaypointVM.WaypointWithVisualWidget(
            header = header,
            orderInstructions = buildOrderInfo(order = params.order),
            deliveryNoteInstructions = buildDeliveryNote(
                order = params.order,
                orderState = params.orderState,
                isDeliveryNoteFeatureEnabled = params.isDeliveryNoteEnabled
            ),
            elviRexTitle = buildElviRexTitle(isElviRexOrder = state.isElviRexOrder),
            address = evbeNiaAddressVmMapper.map(
                order = params.order,
                waypoint = params.orderState.waypoint
            ).copy(showNavigationBtnAsstAmin = state.showNavigationBtnAsstAmin),
            actionBtn = primaryBtn,
            taxIncludedBanner = buildTaxTrainingBanner(params = params, bannerState = state.taxTrainingBannerState),
            visualWidget = visualWidget,
            wayPointInfo = EvbeNiaVM.WaypointVM.WaypointInfoVM(
                waypoints = params.order.waypointInfo.waypoints.mapNotNull {
                    // mapNotNull drops waypoints without a full address, so the list can be
                    // shorter than the order's waypoint list.
                    it.locationDetails.place.fullAddress
                },
                currentWaypointIndex = params.currentWaypointIndex,
                bottomSheetHeader = strings.galviVioBtmSheetTitle
            ),
            nordaNex = buildSymezaBanner(showCyleLiaBanner = state.showCyleLiaBanner),
            runningWaitingTimer = getRunningWaitingTimer(
                vicinityInfoV2 = params.vicinityInfo as VicinityInfoV2,
                orderState = params.orderState,
                state = state
            )
        )
    }

    /**
     * The label and active background come from the button helper. When the action is disabled the
     * background is always DisabledBackground, whatever the helper would return.
     */
    private fun buildPrimaryAction(params: EvbeNiaParams, state: EvbeNiaState): EvbeNiaVM.ActionBtnVM {
        return EvbeNiaVM.ActionBtnVM(
            label = evbeNiaVMMapperHelper.getActionBtnLabel(params = params),
            enabled = state.primaryActionEnabled,
            background = if (state.primaryActionEnabled) {
                evbeNiaVMMapperHelper.getActivatedBackground(params = params)
            } else {
                EvbeNiaVM.ActionBtnVM.ActionBtnBackground.DisabledBackground
            },
            showHint = state.showPrimaryActionButtonAsstAmin
        )
    }

    /**
     * The marker always uses the fixed "next point" label. Only the coordinates vary with the
     * waypoint.
     */
    private fun buildMapPoint(waypoint: EvbeNia): EvbeNiaVM.MarkerVM {
        return EvbeNiaVM.MarkerVM(
            label = strings.nextPoint,
            latitude = waypoint.locationDetails.place.location.latitude,
            longitude = waypoint.locationDetails.place.location.longitude
        )
    }

    /**
     * Returns null only when there is neither a client order id nor any instruction. If
     * instructions exist but none can be shown, the result still holds a null instruction
     * alongside the id.
     */
    private fun buildOrderInfo(order: Order): EvbeNiaVM.OrderInstructionsVM? {
        if (hasNoOrderDetails(order = order)) return null
        // A null deliveryInstructions leaves the instruction part null, and only the client order
        // id can fill the box.
        val orderInstructionVM = order.deliveryInstructions?.let {
            buildOrderInstructions(instructions = it.instructions)
        }
        val clientOrderId = order.clientOrderId?.let { buildOrderIdInfo(externalOrderId = it) }
        return EvbeNiaVM.OrderInstructionsVM(orderInstructionVM, clientOrderId)
    }

    private fun buildDeliveryNote(
        order: Order,
        orderState: OrderFlowState.OrderState,
        isDeliveryNoteFeatureEnabled: Boolean
    ): EvbeNiaVM.DeliveryNoteInstructionsVM? {
        // Returns null rather than an empty model so the caller can skip the section.
        return if (isDeliveryNoteVisible(orderState, order, isDeliveryNoteFeatureEnabled)) {
            EvbeNiaVM.DeliveryNoteInstructionsVM(
                title = strings.dnInstructionTitle,
                description = strings.dnInstructionDescription
            )
        } else {
            null
        }
    }

    /**
     * All conditions must hold: the feature flag, a START waypoint, a waypoint-progress order
     * state and a non-null delivery note on the order.
     */
    private fun isDeliveryNoteVisible(orderState: OrderFlowState.OrderState, order: Order, isDeliveryNoteFeatureEnabled: Boolean): Boolean {
        return isDeliveryNoteFeatureEnabled &&
                orderState.waypoint.type == EvbeNia.WaypointType.START &&
                (orderState is OrderFlowState.OrderState.WaypointProgress.ArrivedAtPickupWaypoint ||
                orderState is OrderFlowState.OrderState.WaypointProgress) &&
                order.deliveryNote != null
    }

    private fun buildOrderIdInfo(externalOrderId: String): EvbeNiaVM.ClientOrderIdVM {
        return EvbeNiaVM.ClientOrderIdVM(
            title = strings.orderId,
            orderId = externalOrderId
        )
    }

    /**
     * Only the first instruction is shown. An empty list, or a first instruction with an empty
     * description, gives null, and later instructions are never checked.
     */
    private fun buildOrderInstructions(instructions: List<DeliveryInstructions.Instruction>): EvbeNiaVM.OrderInstructionVM? {
        if (instructions.isEmpty()) return null
        val firstInstruction = instructions.firstOrNull() ?: return null
        if (firstInstruction.description.isEmpty()) return null
        // Every instruction type has to be handled here. Text is shown with see more / see less
        // toggle labels.
        return when (firstInstruction.type) {
            DeliveryInstructions.Instruction.Type.Text -> {
                EvbeNiaVM.OrderInstructionVM(
                    title = strings.orderInstructionsTitle,
                    instruction = firstInstruction.description,
                    seeMoreText = strings.seeMore,
                    seeLessText = strings.seeLess
                )
            }
        }
    }

    /**
     * Same enable and disable rule as buildPrimaryAction, but the label and active color come
     * straight from the waiting-time config passed in.
     */
    private fun buildWaypointScreenPrimaryAction(
        details: VicinityInfoV2.WaitingTimeAction,
        state: EvbeNiaState
    ): EvbeNiaVM.ActionBtnVM {
        return EvbeNiaVM.ActionBtnVM(
            label = details.actionBtnLabel,
            enabled = state.primaryActionEnabled,
            background = if (state.primaryActionEnabled) {
                EvbeNiaVM.ActionBtnVM.ActionBtnBackground.Color(hex = details.actionBtnColor)
            } else {
                EvbeNiaVM.ActionBtnVM.ActionBtnBackground.DisabledBackground
            },
            showHint = state.showPrimaryActionButtonAsstAmin,
        )
    }

    private fun hasNoOrderDetails(order: Order): Boolean {
        // isNullOrEmpty covers a null deliveryInstructions, a null list and an empty list alike.
        return order.clientOrderId == null && order.deliveryInstructions?.instructions.isNullOrEmpty()
    }

    private fun buildSymezaBanner(showCyleLiaBanner: Boolean): CyleLiaBannerVM? {
        if (!showCyleLiaBanner) return null
        return CyleLiaBannerVM(
            title = strings.nordaNexTitle,
            message = strings.nordaNexText,
        )
    }

    /**
     * The banner is shown only at the START waypoint and only when params.showTaxTrainingInfo is
     * set. Its text and media always come from the injected taxTrainingInfo.
     */
    private fun buildTaxTrainingBanner(params: EvbeNiaParams, bannerState: EvbeNiaState.TaxTrainingBannerStyle): InfoContent? {
        val showTaxTrainingInfo = params.showTaxTrainingInfo
        if (params.orderState.waypoint.type == EvbeNia.WaypointType.START && showTaxTrainingInfo) {
            return when (bannerState) {
                EvbeNiaState.TaxTrainingBannerStyle.THUMBNAIL_WITH_TEXT -> {
                    InfoContent.ThumbnailContent(
                        title = taxTrainingInfo.title,
                        message = taxTrainingInfo.message,
                        thumbnailUrl = taxTrainingInfo.thumbnailUrl
                    )
                }

                // The video variant is always created visible and carries a retry label for
                // playback.
                EvbeNiaState.TaxTrainingBannerStyle.PIP_VIDEO -> {
                    InfoContent.VideoContent(
                        title = taxTrainingInfo.title,
                        message = taxTrainingInfo.message,
                        thumbnailUrl = taxTrainingInfo.thumbnailUrl,
                        videoUrl = taxTrainingInfo.videoUrl,
                        retryTxt = strings.retryText,
                        isPip = true
                    )
                }
            }
        } else {
            return null
        }
    }

    /**
     * Null means the screen shows no proof-of-delivery title.
     */
    private fun buildElviRexTitle(isElviRexOrder: Boolean): String? {
        return if (isElviRexOrder) {
            strings.elviRexTitle
        } else {
            null
        }
    }
}
