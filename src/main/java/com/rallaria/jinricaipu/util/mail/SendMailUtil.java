/*
 * Builds a fixed feedback mail around a caller's text and sends it off the main thread, then
 * reports the result in the UI. createMail fills a MailSenderInfo with constant server, port,
 * account, recipient and subject, so only the content varies. MyTask runs createMail and
 * SimpleMailSender.sendTextMail in doInBackground. onPostExecute then runs on the UI thread: it
 * closes the dialog it was given, and either finishes the activity with a thank-you toast or shows
 * a failure toast.
 */
package com.rallaria.jinricaipu.util.mail;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class SendMailUtil {
    private static final String HOST = "smtp.mxhichina.com";
    private static final String PORT = "465";
    private static final String FROM_ADD = "sender@mail.example";
    private static final String FROM_PSW = "YOUR_MAIL_PASSWORD";

    private static MailSenderInfo createMail(String content){
        // 设置邮件的服务器、账号和内容
        MailSenderInfo mailInfo = new MailSenderInfo();
        mailInfo.setMailServerHost(HOST);
        mailInfo.setMailServerPort(PORT);
        // With validation on, SimpleMailSender builds an authenticator from the user name and
        // password set below.
        mailInfo.setValidate(true);
        mailInfo.setUserName(FROM_ADD);
        mailInfo.setPassword(FROM_PSW);// 您的邮箱密码
        mailInfo.setFromAddress(FROM_ADD);
        mailInfo.setToAddress("feedback@mail.example");
        mailInfo.setSubject("今日菜谱意见反馈");
        mailInfo.setContent(content);
        return mailInfo;
    }

    public static class MyTask extends AsyncTask<String, Void, Boolean> {
        Context context;
        AlertDialog dialog;
        public MyTask(Context context, AlertDialog dialog) {
            this.context = context;
            this.dialog = dialog;
        }


        @Override
        protected Boolean doInBackground(String... strings) {
            // Only the first argument is used, so execute must be given at least one string or
            // this throws ArrayIndexOutOfBoundsException.
            MailSenderInfo mailInfo = createMail(strings[0]);
            return SimpleMailSender.sendTextMail(mailInfo);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // The dialog is dismissed before the outcome is checked, so it closes on success and
            // on failure alike.
            dialog.dismiss();
            if (aBoolean) {
                ((AppCompatActivity) context).finish();
                Toast.makeText(context, "感谢您的反馈！", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(context, "反馈失败，请稍后在试！", Toast.LENGTH_LONG).show();
            }
        }
    }

}
