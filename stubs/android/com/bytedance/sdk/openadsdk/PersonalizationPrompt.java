// Stand-in for the Pangle ad SDK (a vendor ad service, not served by Maven Central): the personalised-ads prompt.
package com.bytedance.sdk.openadsdk;

public class PersonalizationPrompt {
    private final String name;

    public PersonalizationPrompt(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
