/*
 * Shows the dinner dishes in a ViewFlipper with a name and description read from the Menu table.
 * On creation all rows in Menu are deleted and three dinner rows with ids 1 to 3 are inserted.
 * Both navigation buttons are handled by onClick, which advances or rewinds the flipper, turns the
 * current child's position into the id held in id1, and calls consultar to show that row. Each
 * database access creates a fresh helper and closes it afterwards.
 */
package com.syrivel.versalles.versallesrestorant;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

public class dinerActivity extends AppCompatActivity implements View.OnClickListener{
    Button btnSig;
    Button btnAnt;
    ViewFlipper vfFotos;
    ImageView img1;
    ImageView img2;
    TextView txtVw1;
    TextView txtVw2;

    /**
     * Parallel arrays indexed together by GuardarMenu; positions 0 to 2 form the three inserted
     * rows.
     */
    Integer[] id={1,2,3};
    String[] nombre={"Fetuchinni","Lasagna de Carne","Risotto de Pollo"};
    String[] Descripcion={"Nuestro plato de fetuchinni en salsa blanca con camarones(Recomendacion del Chef)",
                          "Laminas de pasta con queso mozarella en salsa roja con carne molida",
                          "Este plato, está cocinado con una base de Arroces y pertenece a los platos de la " +
            "cocina Tradicional. Por regla general se consume, principalmente, durante Todo el año, y se suele " +
            "servir a los comensales como Segundo plato."};
    /**
     * Current dish id as text, assigned in onClick before each consultar call; null until a button
     * is pressed.
     */
    String id1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diner);
        btnSig=(Button)findViewById(R.id.btnnxt);
        btnAnt=(Button)findViewById(R.id.btnprv);
        vfFotos=(ViewFlipper)findViewById(R.id.viewFlipperdinner);
        img1=(ImageView)findViewById(R.id.id1);
        img2=(ImageView)findViewById(R.id.id2);
        txtVw1=(TextView)findViewById(R.id.titulo);
        txtVw2=(TextView)findViewById(R.id.Descripcion);

        btnSig.setOnClickListener(this);
        btnAnt.setOnClickListener(this);


        // Clearing the table before inserting keeps ids 1 to 3 from being added again beside the
        // rows a previous launch or another screen left.
        eliminar();
        GuardarMenu();
    }
    public void GuardarMenu()
    {
        int a=0;
        // Iterates a = 0, 1, 2. On any exception the toast is shown and the loop breaks, so fewer
        // than three rows may be stored.
        while (a<=2)
        {
            try{

                VersallesSQLiteHelper usdbh =
                        new VersallesSQLiteHelper(this, "Menu", null, 1);
                SQLiteDatabase db = usdbh.getWritableDatabase();
                //Insertamos los datos en la tabla Menu
                ContentValues nuevoRegistro = new ContentValues();
                nuevoRegistro.put("id", id[a]);

                nuevoRegistro.put("categoria", "Cena");
                nuevoRegistro.put("nombre", nombre[a]);
                nuevoRegistro.put("descripcion", Descripcion[a]);

                db.insert("Menu", null, nuevoRegistro);
                usdbh.close();
                a++;


            }catch(Exception ex)
            {Toast.makeText(getApplicationContext(),"Error al eliminar",Toast.LENGTH_LONG).show();break;
            }
        }
    }
    public void consultar(String id)
    {


        try{

            VersallesSQLiteHelper usdbh =
                    new VersallesSQLiteHelper(this, "Menu", null, 1);
            SQLiteDatabase db = usdbh.getWritableDatabase();
            // The lookup builds its filter from the field id1, which onClick sets to the same
            // value it passes as id.
            Cursor c = db.rawQuery(" SELECT * FROM Menu where id ='"+id1+"'", null);
            // Columns 2 and 3 of each matching row replace the title and description; with more
            // than one match the last row's text stays, and with no match nothing changes.
            if (c.moveToFirst()) {
                do {
                    txtVw1.setText(c.getString(2));
                    txtVw2.setText(c.getString(3));

                } while(c.moveToNext());
            }
            c.close();
            usdbh.close();

        }catch (Exception ex)
        {Toast.makeText(getApplicationContext(),"Error al consultar",Toast.LENGTH_LONG).show();
        }
    }
    public void eliminar()
    {
        try{

            VersallesSQLiteHelper usdbh =
                    new VersallesSQLiteHelper(this, "Menu", null, 1);
            SQLiteDatabase db = usdbh.getWritableDatabase();
            // With a null where clause every row of Menu is removed, not only this screen's.
            db.delete("Menu",null,null);
            usdbh.close();
        }catch(Exception ex)
        {Toast.makeText(getApplicationContext(),"Error al eliminar",Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId())
            {
                case R.id.btnprv:
                    vfFotos.showPrevious();
                    // Position plus one maps the shown child to ids 1 to 3; showPrevious from
                    // child 0 wraps to the last child, which with three children yields id1 "3".
                    id1 = String.valueOf(vfFotos.indexOfChild(vfFotos.getCurrentView()) + 1);

                    consultar(id1);

                    break;
                case R.id.btnnxt:
                    vfFotos.showNext();
                    // showNext from the last child wraps to child 0, so id1 becomes "1".
                    id1 = String.valueOf(vfFotos.indexOfChild(vfFotos.getCurrentView()) + 1);

                    consultar(id1);

                    break;
                default:break;
            }
        }catch (Exception ex){

            ex.printStackTrace();
            Toast.makeText(this,"Error al obtener ID",Toast.LENGTH_LONG).show();
        }
    }
}
