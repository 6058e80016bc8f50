package com.rallaria.jinricaipu.util.mail;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

/**
 * Signs in to the SMTP server with a fixed user name and password.
 */
public class MyAuthenticator extends Authenticator {

    private String userName;
    private String password;

    public MyAuthenticator(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    @Override
    protected PasswordAuthentication getPasswordAuthentication() {
        // JavaMail asks for this when the server wants a login. Every call gives the same pair.
        return new PasswordAuthentication(userName, password);
    }
}
