/*
 * Header cell name with a width derived from its length; an empty name keeps the empty default.
 */
package fr.dalvorio;

public class Title {

    private String name = "";
    private int size;

    public Title(String nom) {
        if (nom.length() > 0) {
            this.name = nom;
        }
    }

    public String getName() {
        return this.name;
    }

    public int size(int minsize) {
        return (this.name.length() * 5) + minsize;
    }

}
