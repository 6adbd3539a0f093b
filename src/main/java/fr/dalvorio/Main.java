/*
 * Queries the tickets table through Bdd, exports the result, then closes the connection.
 */
package fr.dalvorio;

public class Main {

    public static void main(String[] args) {
        Bdd rql = new Bdd();
        rql.connectDb();
        rql.prepare("SELECT * FROM tickets");
        rql.exportResult();
        rql.closeDb();
    }
}
