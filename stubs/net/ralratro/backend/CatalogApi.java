// Part of the backend stand-in (BackendServer): the endpoints of the catalog: banners, categories, goods lists, goods detail, regions, stock, area limit (issue 8).
package net.ralratro.backend;

class CatalogApi {

    CatalogApi(BackendServer server) {
    }
}
