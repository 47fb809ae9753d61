/*
 * Keeps one process-wide set of allowed host names to check URLs against. updateWhitelist replaces
 * the set from a list. isAllowed extracts a URL's host and accepts it when the host equals an
 * entry or is a subdomain of one.
 */
package com.fenreren.jwjskandriod.config;

import android.net.Uri;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DomainWhitelist {
    private static DomainWhitelist instance;
    private Set<String> whitelistDomains;

    private DomainWhitelist() {
        whitelistDomains = new HashSet<>();
    }

    /**
     * Synchronized so that two threads calling at once cannot each create an instance.
     */
    public static synchronized DomainWhitelist getInstance() {
        if (instance == null) {
            instance = new DomainWhitelist();
        }
        return instance;
    }

    public void updateWhitelist(List<String> domains) {
        // Clears the set first, so each call replaces the list instead of merging into it; entries
        // with no parseable host are dropped.
        whitelistDomains.clear();
        for (String domain : domains) {
            String normalizedDomain = normalizeDomain(domain);
            if (normalizedDomain != null) {
                whitelistDomains.add(normalizedDomain);
            }
        }
    }

    public boolean isAllowed(String url) {
        if(url == null){
            url = "m.jjcartoon.com";
        }
        String domain = normalizeDomain(url);
        if (domain == null) {
            return false;
        }
        for (String allowedDomain : whitelistDomains) {
            // The suffix match needs the dot: with the entry a.com, the host x.a.com passes but
            // xa.com does not.
            if (domain.equals(allowedDomain) || domain.endsWith("." + allowedDomain)) {
                return true;
            }
        }
        return false;
    }

    private String normalizeDomain(String url) {
        try {
            Uri uri = Uri.parse(url);
            String domain = uri.getHost();
            return domain != null ? domain.toLowerCase() : null;
        } catch (Exception e) {
            return null;
        }
    }
}
