/*
 * Sends one plain-text message through JavaMail and returns success as a boolean instead of
 * throwing. Session properties come from mailInfo.getProperties(). When validation is on, an
 * authenticator holding the user name and password is attached. The message gets a sender, a
 * single TO recipient, a subject, the current date and a text body, and Transport.send delivers
 * it. Any MessagingException, including a malformed address, is printed and becomes false.
 */
package com.rallaria.jinricaipu.util.mail;

import java.util.Date;
import java.util.Properties;

import javax.mail.Address;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * 简单邮件发送类
 */
public class SimpleMailSender {
    /**
     * 以文本格式发送邮件
     * @param mailInfo
     * 待发送的邮件信息
     */
    public static boolean sendTextMail(MailSenderInfo mailInfo) {

        // 构造Session属性
        Session session = null;
        // Session.getDefaultInstance returns a process-wide shared session, so the properties and
        // authenticator given on the first call stay in effect for later sends.
        Properties p = mailInfo.getProperties();

        // 判断是否需要身份认证
        if (mailInfo.isValidate()) {
            // 如果需要身份认证，则创建一个密码验证器
            MyAuthenticator authenticator = new MyAuthenticator(mailInfo.getUserName(), mailInfo.getPassword());
            // 根据构造属性和认证密码创建邮件发送会话
            session = Session.getDefaultInstance(p, authenticator);
        } else {
            // 如果不需要身份认证，则创建一个普通邮件发送会话
            session = Session.getDefaultInstance(p, null);
        }

        try {
            // 根据session创建一个邮件消息
            Message mailMessage = new MimeMessage(session);
            // 创建邮件发送者地址
            Address from = new InternetAddress(mailInfo.getFromAddress());
            // 设置邮件消息的发送者
            mailMessage.setFrom(from);
            // 创建邮件发送地址
            Address to = new InternetAddress(mailInfo.getToAddress());
            // 设置邮件消息的接收者
            mailMessage.setRecipient(Message.RecipientType.TO, to);
            //设置邮件消息的主题
            mailMessage.setSubject(mailInfo.getSubject());
            // 设置邮件消息发送的时间
            mailMessage.setSentDate(new Date());
            // 设置邮件消息的主要内容
            String mailContent = mailInfo.getContent();
            mailMessage.setText(mailContent);
            // 发送邮件
            Transport.send(mailMessage);
            // Reached only when Transport.send returned without throwing.
            return true;
        } catch (MessagingException ex) {
            // The exception is not rethrown, so callers see only false and no failure detail.
            ex.printStackTrace();
        }
        return false;
    }
}
