// Part of the backend stand-in (BackendServer): the endpoints of the after-sale services (issue 11).
package net.ralratro.backend;

class AfterSaleApi {

    AfterSaleApi(BackendServer server) {
    }
}
