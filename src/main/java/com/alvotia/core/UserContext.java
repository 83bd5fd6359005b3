/*
 * Holds account, signup, session and transaction identifiers, a user address, a set of transaction
 * addresses and string properties, assembled through its Builder. Equality and hashing cover all
 * seven fields, each compared null-safely, so two contexts built with the same values behave as
 * the same map key. The Set and Map given to the builder are stored as the same references and
 * returned by the getters without copying. Changes made through those references after build
 * therefore alter the context and its hash.
 */
package com.alvotia.core;

import com.alvotia.TransactionAddress;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class UserContext {
    private final String transactionId;
    private final String sessionId;
    private final String signupId;
    private final String accountId;
    private final ImmutableAddress userAddress;
    private final Set<TransactionAddress> transactionAddresses;
    private final Map<String, String> properties;

    private UserContext(Builder builder) {
        this.accountId = Builder.accountIdOf(builder);
        this.signupId = Builder.signupIdOf(builder);
        this.sessionId = Builder.sessionIdOf(builder);
        this.transactionId = Builder.transactionIdOf(builder);
        this.userAddress = Builder.userAddressOf(builder);
        this.transactionAddresses = Builder.transactionAddressesOf(builder);
        this.properties = Builder.propertiesOf(builder);
    }

    /**
     * Combines the same seven fields that equals compares, in a fixed order with multiplier 31,
     * treating null as 0, so equal contexts always hash alike.
     */
    public int hashCode() {
        int result = accountId != null ? accountId.hashCode():0;
        result = 31 * result + (signupId != null ? signupId.hashCode():0);
        result = 31 * result + (sessionId != null ? sessionId.hashCode():0);
        result = 31 * result + (transactionId != null ? transactionId.hashCode():0);
        result = 31 * result + (userAddress != null ? userAddress.hashCode():0);
        result = 31 * result + (transactionAddresses != null ? transactionAddresses.hashCode():0);
        result = 31 * result + (properties != null ? properties.hashCode():0);
        return result;
    }

    /**
     * Each field is compared the same way: two nulls match, a null against a non-null fails, and
     * otherwise equals decides; the first mismatch returns false.
     */
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && this.getClass() == o.getClass()) {
            UserContext that = (UserContext)o;
            if(this.accountId != null) {
                if(!this.accountId.equals(that.accountId)) {
                    return false;
                }
            } else if(that.accountId != null) {
                return false;
            }

            if(this.signupId != null) {
                if(!this.signupId.equals(that.signupId)) {
                    return false;
                }
            } else if(that.signupId != null) {
                return false;
            }

            if(this.sessionId != null) {
                if(!this.sessionId.equals(that.sessionId)) {
                    return false;
                }
            } else if(that.sessionId != null) {
                return false;
            }

            if(this.transactionId != null) {
                if(!this.transactionId.equals(that.transactionId)) {
                    return false;
                }
            } else if(that.transactionId != null) {
                return false;
            }

            if(this.userAddress != null) {
                if(!this.userAddress.equals(that.userAddress)) {
                    return false;
                }
            } else if(that.userAddress != null) {
                return false;
            }

            if(this.transactionAddresses != null) {
                if(!this.transactionAddresses.equals(that.transactionAddresses)) {
                    return false;
                }
            } else if(that.transactionAddresses != null) {
                return false;
            }

            if(this.properties != null) {
                // The last field's comparison is returned directly instead of falling through to a
                // final true.
                return this.properties.equals(that.properties);
            } else {
                return that.properties == null;
            }
        } else {
            return false;
        }
    }

    /**
     * Delegates to Object.toString, which prints only the class name and hash code, so none of the
     * field values appear; toDebugString shows them.
     */
    public String toString() {
        return super.toString();
    }

    /**
     * Includes the account, signup and transaction identifiers and the string forms of the
     * address, transaction addresses and properties, leaving out sessionId; null fields are
     * omitted, and HashMap gives no fixed key order.
     */
    public String toDebugString() {
        Map<String, String> debugMap = new HashMap<>();
        CollectionUtils.putIfNotNull(debugMap,"accountId", this.accountId);
        CollectionUtils.putIfNotNull(debugMap,"signupId", this.signupId);
        CollectionUtils.putIfNotNull(debugMap,"transactionId", this.transactionId);
        if (userAddress != null) debugMap.put("userAddress", this.userAddress.toString());
        if (transactionAddresses != null) debugMap.put("transactionAddresses", this.transactionAddresses.toString());
        if (properties != null) debugMap.put("properties", this.properties.toString());
        return debugMap.toString();
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    public ImmutableAddress getUserAddress() {
        return this.userAddress;
    }

    public Set<TransactionAddress> getTransactionAddresses() {
        return this.transactionAddresses;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public String getTransactionId() {
        return this.transactionId;
    }

    public String getAccountId() {
        return this.accountId;
    }

    public String getSignupId() {
        return this.signupId;
    }

    /**
     * Every setter is optional and returns the builder for chaining; any field never set stays
     * null in the built context.
     */
    public static class Builder {
        private String transactionId;
        private String accountId;
        private String signupId;
        private String sessionId;
        private ImmutableAddress userAddress;
        private Set<TransactionAddress> transactionAddresses;
        private Map<String, String> properties;

        public Builder() {
        }

        public UserContext.Builder withTransactionId(String transactionId) {
            this.transactionId = transactionId;
            return this;
        }

        public UserContext.Builder withAccountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        public UserContext.Builder withSignupId(String signupId) {
            this.signupId = signupId;
            return this;
        }

        public UserContext.Builder withSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public UserContext.Builder withUserAddress(ImmutableAddress userAddress) {
            this.userAddress = userAddress;
            return this;
        }

        public UserContext.Builder withTransactionAddresses(Set<TransactionAddress> transactionAddresses) {
            this.transactionAddresses = transactionAddresses;
            return this;
        }

        public UserContext.Builder withProperties(Map<String, String> properties) {
            this.properties = properties;
            return this;
        }

        /**
         * Each call builds a new context from the current values, so one builder can yield several
         * contexts that share the same Set and Map references.
         */
        public UserContext build() {
            return new UserContext(this);
        }

        public static String transactionIdOf(UserContext.Builder instance) {
            return instance.transactionId;
        }

        public static String accountIdOf(UserContext.Builder instance) {
            return instance.accountId;
        }

        public static String signupIdOf(UserContext.Builder instance) {
            return instance.signupId;
        }

        public static String sessionIdOf(UserContext.Builder instance) {
            return instance.sessionId;
        }

        public static ImmutableAddress userAddressOf(UserContext.Builder instance) {
            return instance.userAddress;
        }

        /**
         * These two accessors return raw Set and Map types, so the constructor assigns them to the
         * generic fields through unchecked conversion.
         */
        public static Set transactionAddressesOf(UserContext.Builder instance) {
            return instance.transactionAddresses;
        }

        public static Map propertiesOf(UserContext.Builder instance) {
            return instance.properties;
        }
    }
}
