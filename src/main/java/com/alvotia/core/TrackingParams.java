/*
 * Event type whose payload combines a ScanRecord supplied through ParamsBuilder with the primary
 * and secondary values of the inherited info field.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class TrackingParams extends BaseEvent {
	private ScanRecord context;

	@Override
	public String getType() {
		return StringConstants4.constant05;
	}

	@Override
	public Map<String, Serializable> getPayload() {
		Map<String, Serializable> params = new HashMap<>();
		// The name and the formatted duration are stored even when null, while the other six
		// entries are added only when non-null. context and info must be set before this runs,
		// because each line dereferences one of them.
		params.put(Constants2.CONSTANT_1, this.context.getName());
		params.put(Constants2.CONSTANT_2, TimeUtil.formatHourUtc(this.context.getDuration()));
		CollectionUtils.putIfNotNull(params, Constants2.CONSTANT_3, this.context.getType());
		CollectionUtils.putIfNotNull(params, Constants2.CONSTANT_4, this.context.getFirstSeen());
		CollectionUtils.putIfNotNull(params, Constants2.CONSTANT_5, this.context.getLastSeen());
		CollectionUtils.putIfNotNull(params, Constants2.CONSTANT_6, this.info.getPrimaryValue());
		CollectionUtils.putIfNotNull(params, Constants2.CONSTANT_7, this.info.getSecondaryValue());
		CollectionUtils.putIfNotNull(params, Constants2.CONSTANT_8, this.context.getCount());
		return params;
	}

	private TrackingParams(ParamsBuilder builder) {
		super(builder);
		// Takes the context through the static accessor; a builder that never called setContext
		// gives a null context.
		this.context = ParamsBuilder.getContext(builder);
	}

	public static class ParamsBuilder extends BaseBuilder<ParamsBuilder> {
		private ScanRecord context;

		public ParamsBuilder() {
		}

		public static ScanRecord getContext(ParamsBuilder builder) {
			return builder.context;
		}

		public TrackingParams build() {
			return new TrackingParams(this);
		}

		public ParamsBuilder setContext(ScanRecord context) {
			this.context = context;
			return this;
		}

		@Override
		public ParamsBuilder self() {
			return this;
		}
	}
}
