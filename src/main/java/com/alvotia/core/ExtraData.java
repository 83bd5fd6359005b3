/*
 * Event whose payload is a NamedIntMap set through its Builder. getPayload converts the payload
 * through PayloadMapper into a new HashMap on each call, so adding or removing entries in the
 * result does not affect later calls. getType returns a fixed constant.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ExtraData extends BaseEvent
{
    private NamedIntMap payload;

    private ExtraData( Builder builder )
    {
        super( builder );
        payload = builder.payload;
    }

    @Override
    public String getType()
    {
        return StringConstants10.valueThirteen;
    }

    @Override
    public Map<String, Serializable> getPayload()
    {
        PayloadMapper payloadMapper = new PayloadMapper( payload );
        HashMap<String, Serializable> map = new HashMap<>();
        map.putAll( payloadMapper.toMap() );
        return map;
    }

    /**
     * self returns this so that the inherited BaseBuilder setters can chain as Builder.
     */
    public static class Builder extends BaseEvent2.BaseBuilder<Builder>
    {
        private NamedIntMap payload;

        public Builder setPayload( NamedIntMap value )
        {
            payload = value;
            return this;
        }

        @Override
        public Builder self()
        {
            return this;
        }

        public ExtraData build()
        {
            return new ExtraData( this );
        }
    }
}
