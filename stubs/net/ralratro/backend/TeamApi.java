// Part of the backend stand-in (BackendServer): the endpoints of the team, rebates and exchange, sales, group purchase (issue 13).
package net.ralratro.backend;

class TeamApi {

    TeamApi(BackendServer server) {
    }
}
