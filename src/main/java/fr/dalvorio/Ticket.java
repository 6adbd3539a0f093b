/*
 * Read-only holder for one ticket row: a numeric id, an equipment id and four text fields, set
 * once in the constructor and read through getters.
 */
package fr.dalvorio;

public class Ticket {

    private int id;
    private String content;
    private String status;
    private String email;
    private String category;
    private int equip;

    /**
     * Argument order differs from the spreadsheet's column order, where email comes before
     * content.
     */
    public Ticket(int _id, String _content, String _status, String _email, String _category, int _equip_id) {
        this.id = _id;
        this.content = _content;
        this.status = _status;
        this.email = _email;
        this.category = _category;
        this.equip = _equip_id;
    }

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getStatus() {
        return status;
    }

    public String getEmail() {
        return email;
    }

    public String getCategory() {
        return category;
    }

    public int getEquip() {
        return equip;
    }

}
