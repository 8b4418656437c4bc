/*
 * Reads the teacher's address from the intent and shows it. Send builds a mailto intent with the
 * subject and body typed into the two fields, and starts it. When no app can handle that intent,
 * the failure is caught and a toast is shown instead.
 */
package com.torratra.astute.guardian.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.torratra.astute.guardian.R;

/**
 * A mail to the class teacher, whose address comes in the "EMAIL" extra. Send hands the subject
 * and message to the mail app.
 */
public class TeacherMailActivity extends AppCompatActivity {
    String email;
    EditText subjectEditText, messageEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_mail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.title_activity_teacher_mail));
        // The arrow closes this screen rather than opening the drawer, since this activity has no
        // drawer.
        toolbar.setNavigationIcon(R.drawable.ic_arrow);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        email = getIntent().getStringExtra("EMAIL");
        ((TextView) findViewById(R.id.emailToTextView)).setText(email);
        subjectEditText = findViewById(R.id.subjectEditText);
        messageEditText = findViewById(R.id.messageEditText);
        findViewById(R.id.sendButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SENDTO with a mailto: URI limits the choice to apps that handle email
                // addresses.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
                intent.putExtra(Intent.EXTRA_SUBJECT, subjectEditText.getText().toString());
                intent.putExtra(Intent.EXTRA_TEXT, messageEditText.getText().toString());
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // intent; it is caught here so the screen stays open.
                try {
                    startActivity(intent);
                } catch (android.content.ActivityNotFoundException e) {
                    Toast.makeText(TeacherMailActivity.this, "No mail app found", Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
