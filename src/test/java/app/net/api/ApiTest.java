/*
 * Drives UserApi and InvoiceApi against the server held by AppTest and reads each callback through
 * Answer. smsCodeFor walks the sign-in handshake: captcha, its answer looked up on the server, the
 * SMS send, then the code the server stored. One test signs in and uses the account, and the other
 * checks the codes returned for failures.
 */
package app.net.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.briletec.model.CodeVerifiInfo;
import com.briletec.model.UserInfo;
import com.briletec.model.invoice.InvoiceInfo;
import com.briletec.model.invoice.InvoiceListInfo;
import com.briletec.model.invoice.filter.FilterStateInfo;
import com.syrovik.invoice.AppTest;

import org.junit.Test;

import app.net.config.ApiUrls;
import app.net.config.UserManager;

/**
 * The API layer against the backend stand-in: envelope, token header and error codes.
 */
public class ApiTest extends AppTest {
    private final UserApi userApi = new UserApi();
    private final InvoiceApi invoiceApi = new InvoiceApi();

    private String smsCodeFor(String phone) {
        CodeVerifiInfo captcha = new Answer<CodeVerifiInfo>() {
        }.let(a -> userApi.getCaptchaCode("SIGNIN", phone, a)).data;
        // The answer is read straight from the server's captcha map by uuid, so no picture needs
        // reading.
        String answer = server.captchas.get(captcha.getUuid());
        assertEquals(200, (int) new Answer<String>() {
        }.let(a -> userApi.sendPhoneCode(phone, "SIGNIN", captcha.getUuid(), answer, a)).code);
        return server.smsCodes.get(phone);
    }

    @Test
    public void signsInWithSmsCodeThenVerifiesAndPagesInvoices() {
        String code = smsCodeFor("13800000001");
        Answer<UserInfo> login = new Answer<UserInfo>() {
        }.let(a -> userApi.login("13800000001", null, code, "CODE", a));
        assertNotNull(login.data.getToken());
        // Saved so that the following current-user request is made as this user.
        UserManager.getInstance().saveUser(login.data);

        UserInfo current = new Answer<UserInfo>() {
        }.let(userApi::getCurrentUserInfo).data;
        assertEquals(login.data.getId(), current.getId());
        assertEquals(3, current.getAvailableCount());

        InvoiceInfo invoice = new Answer<InvoiceInfo>() {
        }.let(a -> invoiceApi.scanInvoiceCode("01,04,044001900111,12345678,100.00,20240105,123456,ABCD", a)).data;
        assertEquals("12345678", invoice.getNumber());
        // The scan is charged to the user: their server balance reads 20 afterwards.
        assertEquals(20, server.balance(login.data.getId()));

        InvoiceListInfo<InvoiceInfo> page = new Answer<InvoiceListInfo<InvoiceInfo>>() {
        }.let(a -> invoiceApi.getInvoicePage(new FilterStateInfo(), 0, a)).data;
        assertEquals(1, page.getContent().size());
        assertEquals(invoice.getId(), page.getContent().get(0).getId());
        // The single invoice fits on page 0, which is therefore the last page.
        assertTrue(page.isLast());
    }

    @Test
    public void reportsTheServersErrorCodes() {
        String code = smsCodeFor("13800000002");
        Answer<UserInfo> wrong = new Answer<UserInfo>() {
        }.let(a -> userApi.login("13800000002", null, "000000".equals(code) ? "111111" : "000000", "CODE", a));
        assertEquals(500, (int) wrong.code);
        assertEquals("验证码错误", wrong.msg);

        assertEquals(500218, (int) new Answer<UserInfo>() {
        }.let(userApi::getCurrentUserInfo).code);

        UserInfo user = signedIn("13800000003");
        // With the balance set to 5, the scan is refused with code 30 and no invoice is stored.
        server.users.get(user.getId()).addProperty("balance", 5);
        Answer<InvoiceInfo> noPoints = new Answer<InvoiceInfo>() {
        }.let(a -> invoiceApi.scanInvoiceCode("01,04,044001900111,12345678,100.00,20240105,123456,ABCD", a));
        assertEquals(30, (int) noPoints.code);
        assertFalse(server.invoices.of(user.getId()).size() > 0);

        server.stop();
        // With the server stopped, the request fails with code 1000 instead of getting a server
        // reply.
        assertEquals(1000, (int) new Answer<UserInfo>() {
        }.let(userApi::getCurrentUserInfo).code);
        assertTrue(ApiUrls.BASE_URL.startsWith("http://localhost:"));
    }
}
