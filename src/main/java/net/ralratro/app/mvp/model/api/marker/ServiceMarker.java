/*
 * Declares no members, so implementing it only tags a type and adds no behavior.
 */
package net.ralratro.app.mvp.model.api.marker;

public interface ServiceMarker {
}
