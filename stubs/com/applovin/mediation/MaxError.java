package com.applovin.mediation;

/** Stand-in for the AppLovin MAX SDK's error. */
public interface MaxError {
    int NO_FILL = 204;

    int getCode();

    String getMessage();

    /** The "no fill" answer of every stand-in load. */
    MaxError NO_FILL_ERROR = new MaxError() {
        @Override
        public int getCode() {
            return NO_FILL;
        }

        @Override
        public String getMessage() {
            return "No Fill";
        }
    };
}
