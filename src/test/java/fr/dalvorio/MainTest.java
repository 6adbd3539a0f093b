/*
 * Integration test against the local database: it empties the tickets table, inserts two rows,
 * runs Main, then reads the "Ticket" sheet of _out.xls. It checks the cell text of the header row
 * and of one row per ticket, then the column widths.
 */
package fr.dalvorio;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Test;

public class MainTest {

    @Test
    public void exportsEveryTicketUnderItsTitle() throws Exception {
        try (Connection connection = DriverManager.getConnection(Bdd.DB_URL, Bdd.DB_USER, Bdd.DB_PASSWORD)) {
            // Emptying the table first means the sheet can hold only the two tickets inserted
            // here, which the row count check relies on.
            connection.createStatement().executeUpdate("DELETE FROM tickets");
            PreparedStatement insert = connection.prepareStatement(
                    "INSERT INTO tickets (id, email, content, status, category, equip_id) VALUES (?, ?, ?, ?, ?, ?)");
            Object[][] rows = {{1, "a@b.fr", "Ecran noir", "ouvert", "materiel", 42},
                    {2, "c@d.fr", "Pas de son", "ferme", "logiciel", 7}};
            for (Object[] row : rows) {
                for (int i = 0; i < row.length; i++) {
                    // JDBC parameters start at 1, so row[0], the id, binds to the first column in
                    // the INSERT list.
                    insert.setObject(i + 1, row[i]);
                }
                insert.executeUpdate();
            }
        }

        // The file is opened by a relative path, so Main must write it in the working directory.
        Main.main(new String[0]);

        Sheet sheet = Workbook.getWorkbook(new File("_out.xls")).getSheet("Ticket");
        String[][] expected = {{"ID", "Email", "Contenu", "Status", "Categorie", "Objet"},
                {"1", "a@b.fr", "Ecran noir", "ouvert", "materiel", "42"},
                {"2", "c@d.fr", "Pas de son", "ferme", "logiciel", "7"}};
        // One header row plus two tickets gives 3.
        assertEquals(expected.length, sheet.getRows());
        for (int row = 0; row < expected.length; row++) {
            for (int col = 0; col < expected[row].length; col++) {
                // getCell takes the column first, then the row.
                assertEquals(expected[row][col], sheet.getCell(col, row).getContents());
            }
        }
        // 5 per character of the title, plus 30 for "Contenu"
        int[] widths = {10, 25, 65, 30, 45, 25};
        // For example "Categorie" has 9 characters, 9 × 5 = 45, and "Contenu" gives 7 × 5 + 30 =
        // 65.
        for (int col = 0; col < widths.length; col++) {
            assertEquals(widths[col], sheet.getColumnView(col).getDimension());
        }
    }
}
