/*
 * Holds the SMTP server, account and message of one mail as plain settable fields, and turns the
 * server part into the Properties a mail session reads. Host and port are only written here and
 * leave the object through getProperties; the other values also have getters. getProperties reads
 * the fields at the time of the call, so it sees whatever was set last.
 */
package com.rallaria.jinricaipu.util.mail;

import java.util.Properties;

/**
 * One mail to send: the SMTP server, the account and the message.
 */
public class MailSenderInfo {

    private String mailServerHost;
    private String mailServerPort;
    private String fromAddress;
    private String toAddress;
    private String userName;
    private String password;
    private boolean validate;
    private String subject;
    private String content;

    /**
     * The session settings: server, port, whether to sign in, and implicit TLS on port 465.
     */
    public Properties getProperties() {
        Properties p = new Properties();
        // Properties is a Hashtable, and its put throws on a null value, so host and port must be
        // set before getProperties is called.
        p.put("mail.smtp.host", mailServerHost);
        p.put("mail.smtp.port", mailServerPort);
        // The flag is the string "true" or "false" taken from validate, so the session asks for a
        // sign-in only after setValidate(true).
        p.put("mail.smtp.auth", validate ? "true" : "false");
        // The port is compared as text: "465" turns on SSL from the start of the connection, and
        // any other value, null included, leaves it off.
        if ("465".equals(mailServerPort)) {
            p.put("mail.smtp.ssl.enable", "true");
        }
        return p;
    }

    public void setMailServerHost(String mailServerHost) {
        this.mailServerHost = mailServerHost;
    }

    public void setMailServerPort(String mailServerPort) {
        this.mailServerPort = mailServerPort;
    }

    public boolean isValidate() {
        return validate;
    }

    public void setValidate(boolean validate) {
        this.validate = validate;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }

    public String getToAddress() {
        return toAddress;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
