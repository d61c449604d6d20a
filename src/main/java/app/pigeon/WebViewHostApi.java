/*
 * Web-view host API interface that exposes its channel set-up companion as Companion.
 */
package app.pigeon;

public interface WebViewHostApi {
    WebViewHostApiCompanion Companion = new WebViewHostApiCompanion();
}
