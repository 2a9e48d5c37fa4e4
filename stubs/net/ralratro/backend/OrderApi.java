// Part of the backend stand-in (BackendServer): the endpoints of the orders: freight, create, pay order, list, detail, delete, repurchase, tracking (issues 9, 10).
package net.ralratro.backend;

class OrderApi {

    OrderApi(BackendServer server) {
    }
}
