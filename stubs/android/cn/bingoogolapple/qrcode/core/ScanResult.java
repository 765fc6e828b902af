// Stand-in for BGAQRCode core (not served by Maven Central): one decoded result.
package cn.bingoogolapple.qrcode.core;

public class ScanResult {
    public String result;

    public ScanResult(String result) {
        this.result = result;
    }
}
