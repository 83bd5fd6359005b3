package com.alvotia.core;

/** The active network as NetworkMonitor reads it: its transport code, its state and its subtype name. */
public class ResultCode {
    private final int code;
    private final int subCode;
    private final String message;

    private ResultCode(Builder builder) {
        this.code = builder.code;
        this.subCode = builder.subCode;
        this.message = builder.message;
    }

    public int getCode() {
        return code;
    }

    public int getSubCode() {
        return subCode;
    }

    public String getMessage() {
        return message;
    }

    public static class Builder {
        private int code;
        private int subCode;
        private String message;

        public Builder setCode(int code) {
            this.code = code;
            return this;
        }

        public Builder setSubCode(int subCode) {
            this.subCode = subCode;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public ResultCode build() {
            return new ResultCode(this);
        }
    }
}
