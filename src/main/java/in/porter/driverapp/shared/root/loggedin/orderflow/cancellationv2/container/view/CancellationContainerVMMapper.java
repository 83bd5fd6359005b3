/*
 * Maps to the view model by ignoring both params and state. Every call returns a new empty
 * CancellationContainerVM, so the container view gets no data from this mapper.
 */
package in.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.container.view;

import cancellationcontainer.ContainerParams;

import in.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.container.state.CancellationContainerState;
import in.porter.kmputils.flux.base.BaseVMMapper;

import org.jetbrains.annotations.NotNull;

public final class CancellationContainerVMMapper extends BaseVMMapper<ContainerParams, CancellationContainerState, CancellationContainerVM> {

	@Override
	@NotNull
	public CancellationContainerVM map(@NotNull final ContainerParams params, @NotNull CancellationContainerState state) {
		return new CancellationContainerVM();
	}
}
