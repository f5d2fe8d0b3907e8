package com.ixlanor.anandiautorun;

/**
 * Store addresses: the maker's page of apps (More apps) and this app's own page (Share).
 */
public class Data {
	static String defaultUrl = "https://play.google.com/store/apps/developer?id=ixlanor";
	static String RateUrl = "https://play.google.com/store/apps/details?id=com.ixlanor.anandiautorun";
}
