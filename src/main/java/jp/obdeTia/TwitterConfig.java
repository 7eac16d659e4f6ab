/*
 * Twitter OAuth constants: consumer credentials, preference keys for the saved access token, and
 * the callback URL.
 */
package jp.obdeTia;

class TwitterConfig {
	static final String consumerKey = "placeholder";
	static final String consumerSecret = "placeholder";
	static final String tokenKey = "token";
	static final String tokenSecretKey = "tokenSecret";
	static final String callbackURL = "obdetia://twitter";
}
