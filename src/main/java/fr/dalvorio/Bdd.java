/*
 * Reads ticket rows from a MariaDB database and writes them to an Excel sheet, keeping one
 * connection and one prepared statement as shared state between calls. connectDb fills the
 * connection that prepare compiles a query on, and exportResult executes that statement, turning
 * each row into a Ticket for a new Excel file, then saving and closing it. closeDb releases both
 * resources. Every SQL, write and IO error is printed and not rethrown.
 */
package fr.dalvorio;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import jxl.write.WriteException;

/**
 * Reads tickets from MariaDB: call connectDb, then prepare with the query, then exportResult to
 * write its rows to the sheet, then closeDb.
 */
public class Bdd {

    private Connection connection;
    private PreparedStatement statement;
    /**
     * Package-visible so the test opens its own connection with the same settings.
     */
    static final String DB_URL = "jdbc:mariadb://localhost:3306/dalvorio";
    static final String DB_USER = "root";
    static final String DB_PASSWORD = "";

    public void connectDb() {
        try {
            this.connection = DriverManager.getConnection(DB_URL, DB_USER, DB_PASSWORD);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void prepare(String sql) {
        try {
            this.statement = this.connection.prepareStatement(sql);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the prepared statement and writes one sheet row per ticket to the Excel file.
     */
    public void exportResult() {
        Excel excel = new Excel();
        excel.createFile();
        try {
            // Each column name read below must be in the query's result, or the SQLException skips
            // save and the rows read so far are not written.
            ResultSet result = this.statement.executeQuery();
            while (result.next()) {
                excel.addTicket(new Ticket(result.getInt("id"), result.getString("content"),
                        result.getString("status"), result.getString("email"),
                        result.getString("category"), result.getInt("equip_id")));
            }
            excel.save();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (WriteException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Outside the try, so the file is closed even after a caught read or save error.
        excel.close();
    }

    public void closeDb() {
        try {
            // The null checks let this run when connect or prepare never set a value; the
            // statement is closed before its connection.
            if (this.statement != null) {
                this.statement.close();
            }
            if (this.connection != null) {
                this.connection.close();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}
