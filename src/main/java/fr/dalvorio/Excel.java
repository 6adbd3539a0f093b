/*
 * Writes tickets into a single-sheet spreadsheet, _out.xls, using jxl: a bold header row, then one
 * row per ticket. Call createFile first, since it builds the workbook, sheet and header format,
 * then addTicket for each ticket, then save and close. The line field is the shared row cursor
 * that each write advances.
 */
package fr.dalvorio;

import java.io.File;
import java.io.IOException;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;
import jxl.write.biff.RowsExceededException;

public class Excel {

    private WritableWorkbook myFirstWbook = null;
    private WritableSheet excelSheet;
    private WritableCellFormat cFormat;
    private WritableFont font;
    private Label label;
    private jxl.write.Number number;
    /**
     * Row cursor: 0 for the header, 1 for the first ticket.
     */
    private int line;
    private static final String EXCEL_FILE_LOCATION = "_out.xls";

    public Excel() {
        this.myFirstWbook = null;
    }

    public void createFile() {
        try {
            this.myFirstWbook = Workbook.createWorkbook(new File(EXCEL_FILE_LOCATION));
            this.excelSheet = myFirstWbook.createSheet("Ticket", 0);

            // This bold Arial 16 format is used only for header cells; ticket rows get the default
            // format.
            cFormat = new WritableCellFormat();
            font = new WritableFont(WritableFont.ARIAL, 16, WritableFont.BOLD);
            cFormat.setFont(font);
        } catch (IOException e) {
            e.printStackTrace();
        }
        //Add title
        addTitle();
    }

    public void addTitle() {
        String[] title = {"ID", "Email", "Contenu", "Status", "Categorie", "Objet"};

        try {
            for (int i =0; i < title.length; i++){
                Title actual = new Title(title[i]);
                label = new Label(i, 0, actual.getName(), cFormat);
                this.excelSheet.addCell(label);
                // Width is five per character plus 30 for Contenu only, so ID gets 10 and Contenu
                // gets 65.
                this.excelSheet.setColumnView(i, actual.size(actual.getName() == "Contenu" ? 30 : 0));
            }
        } catch (RowsExceededException e) {
            e.printStackTrace();
        } catch (WriteException e) {
            e.printStackTrace();
        }

        // After title
        line++;
    }

    /**
     * If a cell write fails, earlier cells of this row stay and line is not advanced, so the next
     * call writes to the same row.
     */
    public void addTicket(Ticket t) throws WriteException {
        // ID
        number = new jxl.write.Number(0, line, t.getId());
        excelSheet.addCell(number);
        // EMAIL
        label = new Label(1, line, t.getEmail());
        excelSheet.addCell(label);
        // content
        label = new Label(2, line, t.getContent());
        excelSheet.addCell(label);
        // STATUS
        label = new Label(3, line, t.getStatus());
        excelSheet.addCell(label);
        // CATEGORY
        label = new Label(4, line, t.getCategory());
        excelSheet.addCell(label);
        // EQUIP_ID
        number = new jxl.write.Number(5, line, t.getEquip());
        excelSheet.addCell(number);
        // Next row
        line++;
    }

    public void save() throws IOException {
        // Writes the cells added so far to the file; close still has to be called afterwards.
        this.myFirstWbook.write();
    }

    public void close() {
        if (this.myFirstWbook != null) {
            try {
                this.myFirstWbook.close();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (WriteException e) {
                e.printStackTrace();
            }
        }
    }

}
