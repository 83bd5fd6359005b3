package com.alvotia.core;

import java.util.Objects;

/**
 * The user-profile state of the device: managed, profile, quiet mode, demo, system, headless,
 * multi-user support, unlocked, foreground, and the number of profiles (level).
 */
public class FeatureFlags2 {
    private final Boolean flag1;
    private final Boolean flag2;
    private final Boolean flag3;
    private final Boolean flag4;
    private final Boolean flag5;
    private final Boolean flag6;
    private final Boolean flag7;
    private final Boolean flag8;
    private final Boolean flag9;
    private final Integer level;

    private FeatureFlags2(Builder builder) {
        this.flag1 = builder.flag1;
        this.flag2 = builder.flag2;
        this.flag3 = builder.flag3;
        this.flag4 = builder.flag4;
        this.flag5 = builder.flag5;
        this.flag6 = builder.flag6;
        this.flag7 = builder.flag7;
        this.flag8 = builder.flag8;
        this.flag9 = builder.flag9;
        this.level = builder.level;
    }

    public Boolean getFlag1() {
        return flag1;
    }

    public Boolean getFlag2() {
        return flag2;
    }

    public Boolean getFlag3() {
        return flag3;
    }

    public Boolean getFlag4() {
        return flag4;
    }

    public Boolean getFlag5() {
        return flag5;
    }

    public Boolean getFlag6() {
        return flag6;
    }

    public Boolean getFlag7() {
        return flag7;
    }

    public Boolean getFlag8() {
        return flag8;
    }

    public Boolean getFlag9() {
        return flag9;
    }

    public Integer getLevel() {
        return level;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FeatureFlags2 that = (FeatureFlags2) o;
        return Objects.equals(flag1, that.flag1)
                && Objects.equals(flag2, that.flag2)
                && Objects.equals(flag3, that.flag3)
                && Objects.equals(flag4, that.flag4)
                && Objects.equals(flag5, that.flag5)
                && Objects.equals(flag6, that.flag6)
                && Objects.equals(flag7, that.flag7)
                && Objects.equals(flag8, that.flag8)
                && Objects.equals(flag9, that.flag9)
                && Objects.equals(level, that.level);
    }

    @Override
    public int hashCode() {
        return Objects.hash(flag1, flag2, flag3, flag4, flag5, flag6, flag7, flag8, flag9, level);
    }

    public static class Builder {
        private Boolean flag1;
        private Boolean flag2;
        private Boolean flag3;
        private Boolean flag4;
        private Boolean flag5;
        private Boolean flag6;
        private Boolean flag7;
        private Boolean flag8;
        private Boolean flag9;
        private Integer level;

        public Builder setFlag1(Boolean flag1) {
            this.flag1 = flag1;
            return this;
        }

        public Builder setFlag2(Boolean flag2) {
            this.flag2 = flag2;
            return this;
        }

        public Builder setFlag3(Boolean flag3) {
            this.flag3 = flag3;
            return this;
        }

        public Builder setFlag4(Boolean flag4) {
            this.flag4 = flag4;
            return this;
        }

        public Builder setFlag5(Boolean flag5) {
            this.flag5 = flag5;
            return this;
        }

        public Builder setFlag6(Boolean flag6) {
            this.flag6 = flag6;
            return this;
        }

        public Builder setFlag7(Boolean flag7) {
            this.flag7 = flag7;
            return this;
        }

        public Builder setFlag8(Boolean flag8) {
            this.flag8 = flag8;
            return this;
        }

        public Builder setUserForeground(Boolean flag9) {
            this.flag9 = flag9;
            return this;
        }

        public Builder setLevel(Integer level) {
            this.level = level;
            return this;
        }

        public FeatureFlags2 build() {
            return new FeatureFlags2(this);
        }
    }
}
