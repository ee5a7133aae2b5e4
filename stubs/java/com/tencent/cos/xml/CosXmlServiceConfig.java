// Stand-in for the Tencent COS Android SDK (com.qcloud.cos:cos-android, not on Maven Central):
// the service's region and protocol.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    private final String region;
    private final boolean https;

    private CosXmlServiceConfig(Builder builder) {
        region = builder.region;
        https = builder.https;
    }

    public static class Builder {
        private String region;
        private boolean https;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder isHttps(boolean https) {
            this.https = https;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
