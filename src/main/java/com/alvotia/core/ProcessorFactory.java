package com.alvotia.core;

public class ProcessorFactory {

    private static ProcessorFactory instance = new ProcessorFactory();

    public static void setInstance(ProcessorFactory instance) {
        ProcessorFactory.instance = instance;
    }

    public BaseRequest2 createProcessor(
        RequestPayload payload,
        ResponseErrorParser parser,
        ThrowingAction action
    ) {
        return new DefaultProcessor(payload, parser, action);
    }

    public static void resetInstance() {
        instance = new ProcessorFactory();
    }

    public static BaseRequest2 create(
        RequestPayload payload,
        ResponseErrorParser parser,
        ThrowingAction action
    ) {
        return instance.createProcessor(payload, parser, action);
    }
}
