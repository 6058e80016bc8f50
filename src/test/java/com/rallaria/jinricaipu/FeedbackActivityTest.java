/*
 * Drives the feedback screen end to end under Robolectric. One test reaches the screen from the My
 * tab, checks the length counter and sends a mail to a local GreenMail SMTPS server, then checks
 * the mail's recipient and body. The other test checks the input rules and a send with no server
 * listening. send fills both fields, taps send and returns whatever dialog appeared. awaitResult
 * then polls that dialog while pumping the main looper until the send's outcome dismisses it.
 */
package com.rallaria.jinricaipu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.rallaria.jinricaipu.activity.FeedbackActivity;
import com.rallaria.jinricaipu.widget.ProgressBarDialog;

import jakarta.mail.internet.MimeMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Feedback from the My tab, mailed over SMTPS (port 465) to GreenMail on 127.0.0.1, which the
 * tests' JVM reaches as smtp.mxhichina.com (src/test/resources/hosts) and trusts (mailserver.p12, pom argLine).
 * Without Conscrypt: under it GreenMail's SMTPS server fails to start (it enables anonymous cipher suites).
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FeedbackActivityTest {

    /** The mail server SendMailUtil signs in to, with its account. */
    static GreenMail startMailServer() {
        // Binds port 465 on loopback only, and the failed-send test relies on nothing listening
        // there once stop has run.
        GreenMail mail = new GreenMail(new ServerSetup(465, "127.0.0.1", ServerSetup.PROTOCOL_SMTPS));
        mail.start();
        // The account must match the sender credentials the app signs in with, or authentication
        // fails and the test sees the failure toast instead of a received mail.
        mail.setUser("sender@mail.example", "sender@mail.example", "YOUR_MAIL_PASSWORD");
        return mail;
    }

    /** Types the form, taps send and returns the progress dialog it shows (null if none). */
    private static ProgressBarDialog send(FeedbackActivity activity, String content, String address) {
        ((TextView) activity.findViewById(R.id.feedBackContent)).setText(content);
        ((TextView) activity.findViewById(R.id.feedBackPhoneNum)).setText(address);
        // Clearing the shadow's record first means a null return proves this tap opened no dialog,
        // rather than finding one left from an earlier send.
        ShadowDialog.reset();
        // Runs any main-looper work queued by the text changes before the click reads the fields.
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.feedBackSend).performClick();
        // A refused input shows a toast and no dialog, so the method then returns null.
        return (ProgressBarDialog) ShadowDialog.getLatestDialog();
    }

    /** The mail goes out on an AsyncTask; its result comes back to the main looper. */
    private static void awaitResult(ProgressBarDialog dialog) throws InterruptedException {
        // Up to 600 rounds of 50 ms give the send about 30 seconds, and each round idles the main
        // looper so the posted result can dismiss the dialog.
        for (int i = 0; i < 600 && dialog.isShowing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // If the send has not finished in time, the dialog is still showing and the test fails
        // here instead of hanging.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void feedbackFromTheMyTabIsMailed() throws Exception {
        GreenMail mail = startMailServer();
        try {
            // Reaches the screen as a user would, through the My tab and its feedback row, then
            // replays the started intent into a new activity.
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.mainMy).performClick();
            ShadowLooper.idleMainLooper();
            main.findViewById(R.id.view3).performClick();
            Intent intent = shadowOf(main.getApplication()).getNextStartedActivity();
            FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
            assertEquals("意见反馈", ((TextView) activity.findViewById(R.id.title)).getText().toString());

            TextView counter = activity.findViewById(R.id.feedBackContentLength);
            TextView content = activity.findViewById(R.id.feedBackContent);
            // The counter counts trimmed text: two spaces on each side of five characters give
            // 5/100.
            assertEquals("0/100", counter.getText().toString());
            content.setText("  菜谱很好用  ");
            assertEquals("5/100", counter.getText().toString());
            int red = activity.getResources().getColor(android.R.color.holo_red_light);
            assertTrue(counter.getCurrentTextColor() != red);
            // 8 characters times 12 plus 4 gives exactly 100, the limit at which the counter turns
            // red.
            String text = "希望多一些家常菜".repeat(12) + "谢谢你们";
            content.setText(text);
            assertEquals("100/100", counter.getText().toString());
            assertEquals(red, counter.getCurrentTextColor());

            ProgressBarDialog dialog = send(activity, text, "user@example.com");
            assertTrue(dialog.isShowing());
            awaitResult(dialog);
            MimeMessage[] received = mail.getReceivedMessages();
            assertEquals(1, received.length);
            // The recipient is the app's fixed feedback address, not the one typed into the form.
            assertEquals("feedback@mail.example", received[0].getAllRecipients()[0].toString());
            String body = received[0].getContent().toString();
            // Passing body as the message prints the whole mail text when any of the four parts is
            // missing.
            assertTrue(body, body.contains("内容：" + text) && body.contains("邮箱地址：user@example.com")
                    && body.contains("版本号:1.1.1") && body.contains("渠道:1"));
            assertEquals("感谢您的反馈！", ShadowToast.getTextOfLatestToast());
            assertTrue(activity.isFinishing());
        } finally {
            mail.stop();
        }
    }

    @Test
    public void refusedInputSendsNothingAndAFailedSendKeepsTheScreen() throws Exception {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Blanks trim to nothing, below the 10-character minimum, so no dialog appears.
        assertTrue(send(activity, "   ", "user@example.com") == null);
        assertEquals("请输入不少于10不大于100个字的内容", ShadowToast.getTextOfLatestToast());
        // The content is exactly 10 characters, the minimum, so only the address, whose domain has
        // no dot, is refused.
        assertTrue(send(activity, "菜谱很好用，谢谢你们", "user@example") == null);
        assertEquals("请输入正确的电子邮箱", ShadowToast.getTextOfLatestToast());

        // no mail server listening on 465
        ProgressBarDialog dialog = send(activity, "菜谱很好用，谢谢你们", "user@example.com");
        assertTrue(dialog.isShowing());
        awaitResult(dialog);
        // A failed send shows the failure toast and leaves the screen open for another try.
        assertEquals("反馈失败，请稍后在试！", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
