/*
 * Tests the supervision home screen, whose type extra picks which home request it sends and which
 * rows it shows: supervisor, differentEarnings, regionalManager and mrs. open registers a code 200
 * reply wrapping the given data for that type's path, builds the screen, then waits for the
 * request and for the name to appear, so the reply has been applied. For the mrs type, scan clicks
 * the scan row, answers the started scanner with a code and returns the verify request; the tests
 * then follow the service-package dialog or the toast the verify reply leads to. User 7 is logged
 * in before each test.
 */
package com.evvatec.mvpart.youmi.mvp.ui.supervision.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evvatec.mvpart.youmi.ApiStandIn;
import com.evvatec.mvpart.youmi.AppTest;
import com.evvatec.mvpart.youmi.R;
import com.evvatec.mvpart.youmi.mvp.ui.mine.activity.VipCollectionQrcodeActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SupervisionMainActivityTest extends AppTest {
    @Before
    public void logIn() {
        login("{\"id\":\"7\"}", "t-7");
        api.clear();
    }

    private SupervisionMainActivity open(String type, String path, String data) {
        // Wraps the given data in a successful reply for the type's home path.
        api.reply(path, "{\"code\":200,\"data\":" + data + "}");
        SupervisionMainActivity activity = Robolectric.buildActivity(SupervisionMainActivity.class,
                new Intent().putExtra("type", type)).setup().get();
        awaitRequest(path);
        // A non-empty name shows that the home reply has been applied to the screen.
        await(() -> activity.supervision_main_name_tv.getText().length() > 0);
        return activity;
    }

    private static Intent next(Activity activity) {
        // Returns null when the screen has started nothing since the last call.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void supervisorSeesTheHomeReplyAndOpensTheManagedMerchants() {
        SupervisionMainActivity a = open("supervisor", "supervisor/supervisorHome",
                "{\"name\":\"王\",\"dayTotal\":\"12.50\",\"manageNumber\":3,\"supervisorId\":\"s-1\"}");
        assertEquals("7", api.last("supervisor/supervisorHome").params.get("userId"));
        // The day total is shown with a currency sign and the managed count with a suffix.
        assertEquals("¥12.50", a.supervision_main_day_total_tv.getText().toString());
        assertEquals("3(家)", a.supervision_main_manage_number_tv.getText().toString());
        a.supervision_main_manage_number_ll.performClick();
        Intent started = next(a);
        assertEquals(ManageAgentActivity.class.getName(), started.getComponent().getClassName());
        // The supervisorId from the home reply is passed to the managed merchants screen.
        assertEquals("s-1", started.getStringExtra("supervisorId"));
    }

    @Test
    public void differentEarningsHidesItsRowsAndOpensTheCollectionCode() {
        SupervisionMainActivity a = open("differentEarnings", "differentEarnings/differentEarningsHome",
                "{\"name\":\"周\",\"differentId\":\"d-1\"}");
        // The differentEarnings type hides these three rows and shows the collection code row
        // instead.
        assertEquals(View.GONE, a.supervision_main_supervisory_interest_ll.getVisibility());
        assertEquals(View.GONE, a.supervision_main_evaluate_number_ll.getVisibility());
        assertEquals(View.GONE, a.supervisionNumberLl.getVisibility());
        assertEquals(View.VISIBLE, a.supervision_main_code_ll.getVisibility());
        a.supervision_main_code_ll.performClick();
        Intent started = next(a);
        assertEquals(VipCollectionQrcodeActivity.class.getName(), started.getComponent().getClassName());
        // The differentId from the reply is passed to the collection code screen as id.
        assertEquals("d-1", started.getStringExtra("id"));
    }

    @Test
    public void rowsDoNothingWithoutTheHomeData() {
        // The home request fails, so open is not used: the name would never appear.
        api.reply("regionalManager/regionalManagerHome", "{\"code\":500,\"message\":\"暂无数据\"}");
        SupervisionMainActivity a = Robolectric.buildActivity(SupervisionMainActivity.class,
                new Intent().putExtra("type", "regionalManager")).setup().get();
        await(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        a.supervision_main_day_total_rl.performClick();
        a.supervision_main_manage_number_ll.performClick();
        // Without home data neither row starts any screen.
        assertNull(next(a));
    }

    /** Scans a code, answers the verify request with this reply and returns the request. */
    private ApiStandIn.Recorded scan(SupervisionMainActivity a, String code, String verifyJson) {
        api.reply("mrs/beautificationVerifyOrder", "{\"code\":200,\"data\":" + verifyJson + "}");
        // Clearing here makes awaitRequest below return this scan's verify request rather than an
        // earlier one.
        api.clear();
        a.mrsScanCodeTv.performClick();
        Intent scanner = next(a);
        assertEquals(CaptureActivity.class.getName(), scanner.getComponent().getClassName());
        // Delivers the scanner's result as RESULT_OK with the code in codedContent.
        shadowOf(a).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("codedContent", code));
        return awaitRequest("mrs/beautificationVerifyOrder");
    }

    @Test
    public void mrsScansAServicePackageAndDeductsTimes() {
        SupervisionMainActivity a = open("mrs", "mrs/getOwnEarnings",
                "{\"name\":\"孙\",\"userId\":\"7\",\"allianceBusinessId\":\"b-3\"}");
        // This home request sends the user id as a JSON body rather than as parameters.
        assertEquals("{\"userId\":\"7\"}", api.last("mrs/getOwnEarnings").body);
        ApiStandIn.Recorded verify = scan(a, "NO-1",
                "{\"type\":\"1\",\"verify\":\"1\",\"totalNumber\":\"10\",\"useNumber\":\"3\",\"residueNumber\":\"7\"}");
        assertEquals("NO-1", verify.params.get("orderNumber"));
        assertEquals("7", verify.params.get("userId"));
        assertEquals("b-3", verify.params.get("allianceBusinessId"));
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("总共10次，已使用3次，剩余7次",
                ((TextView) dialog.findViewById(R.id.dialog_service_scan_msg_tv)).getText().toString());
        // Confirming with no times entered keeps the dialog open and shows a toast.
        dialog.findViewById(R.id.dialog_service_scan_ok_btn).performClick();
        assertTrue(dialog.isShowing());
        assertEquals("请填写服务次数", ShadowToast.getTextOfLatestToast());

        api.reply("mrs/beautificationEwmCoupons", "{\"code\":200,\"message\":\"核销成功\"}");
        ((EditText) dialog.findViewById(R.id.dialog_service_scan_times_edt)).setText("2");
        dialog.findViewById(R.id.dialog_service_scan_ok_btn).performClick();
        ApiStandIn.Recorded coupons = awaitRequest("mrs/beautificationEwmCoupons");
        assertEquals("NO-1", coupons.params.get("orderNumber"));
        // The write-off request sends the scanned order number and the 2 times entered.
        assertEquals("2", coupons.params.get("times"));
        await(() -> "核销成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void mrsIsToldOfUsedUpTimesAndOfOtherCodes() {
        SupervisionMainActivity a = open("mrs", "mrs/getOwnEarnings", "{\"name\":\"孙\"}");
        // verify 3 is expected to produce the used-up toast instead of the dialog.
        scan(a, "NO-2", "{\"type\":\"1\",\"verify\":\"3\"}");
        await(() -> "服务次数已用完".equals(ShadowToast.getTextOfLatestToast()));
        // type 2 is expected to produce a toast asking for a service-package code.
        scan(a, "NO-3", "{\"type\":\"2\"}");
        await(() -> "请扫描服务套餐二维码".equals(ShadowToast.getTextOfLatestToast()));
    }
}
