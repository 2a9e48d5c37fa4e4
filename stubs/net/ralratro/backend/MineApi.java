// Part of the backend stand-in (BackendServer): the endpoints of the mine tab: personal info, profile changes, avatar, logout, icon config, certification (issue 12).
package net.ralratro.backend;

class MineApi {

    MineApi(BackendServer server) {
    }
}
